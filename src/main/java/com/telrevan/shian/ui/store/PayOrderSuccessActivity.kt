/*
 * Shows the payment-success screen for the order whose id comes in as the "orderid" intent extra.
 * One request fills the order summary and a list of recommendations. Response type "2" shows
 * products in a two-column grid through datalist and adapter; any other type shows courses in a
 * vertical list through datalist2 and adapter2. Tapping a course calls loadData, which fetches
 * that course and opens either its purchase page or its owned-course page. All three back and home
 * controls only finish the activity.
 */
package com.telrevan.shian.ui.store

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.databinding.ActivityPayordersuccessBinding
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.course.MyCourseDetailsActivity
import com.telrevan.shian.ui.main.home.parenting.CourseListAdapter
import com.telrevan.shian.ui.user.order.UserOrdersActivity
import com.telrevan.shian.utils.navigateTo
import kotlinx.coroutines.launch

class PayOrderSuccessActivity :BaseActivity<ActivityPayordersuccessBinding>(){
    override fun getViewBinding()= ActivityPayordersuccessBinding.inflate(layoutInflater)
    /**
     * Set from the intent before OrderSuccess runs; a missing extra becomes an empty string, which
     * is still sent to the API.
     */
    var orderid=""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        orderid = intent.getStringExtra("orderid") ?: ""
        binding.tvBack.setOnClickListener { finish() }
        binding.vBack.setOnClickListener { finish() }
        binding.tvHometown.setOnClickListener { finish() }
        binding.rvList.isNestedScrollingEnabled =false
        OrderSuccess()
    }

    /**
     * Each adapter wraps the matching list instance, so the lists are changed in place and then
     * notified rather than replaced.
     */
    val datalist = mutableListOf<Product>()
    val adapter = ProductListAdapter(datalist)
    val datalist2 = mutableListOf<CourseDetails>()
    val adapter2 = CourseListAdapter(datalist2)
    /**
     * If the request does not succeed, or succeeds with null data, nothing on the screen is filled
     * in and no list is set up.
     */
    fun OrderSuccess(){
        launch {
            val model = appApi.orderlist_getGuessYouLike(orderid)
            if (model is NetworkResponse.Success){
                val data = model.body.data ?: return@launch
                binding.tvIntegral.text="恭喜您获得${data.integral}积分"
                binding.tvOrderid.text=data.orderId
                binding.tvName.text=data.title
                // The order id from the response, not the intent extra, is passed on as "olId".
                binding.tvToOrder.setOnClickListener { navigateTo(UserOrdersActivity::class.java, bundleOf("olId" to data.orderId)) }
                binding.tvPrice.text=data.money
                // Only the exact value "2" selects the product grid; every other value falls
                // through to the course list.
                if (data.type=="2"){
                    //商城
                    binding.rvList.layoutManager = GridLayoutManager(mContext, 2)
                    binding.rvList.addItemDecoration(ProductListItemDecoration())
                    binding.rvList.adapter = adapter
                    binding.rvList.setInstantClick(true)
                    binding.rvList.setOnItemClickListener { _, position ->
                        val item = datalist[position]
                        navigateTo(ProductDetailsActivity::class.java, bundleOf("id" to item.cdyId))
                    }

                    datalist.clear()
                    datalist.addAll(data.commodity)
                    adapter.notifyDataSetChanged()
                }else{
                    //课程
                    binding.rvList.layoutManager = LinearLayoutManager(mContext)
                    binding.rvList.adapter = adapter2
                    binding.rvList.setOnItemClickListener { _, position ->
                        val item = datalist2[position]
                        // Only the id is taken from the list item; loadData fetches the course
                        // again to learn its purchase state.
                        loadData(item.couId)
                    }

                    datalist2.clear()
                    datalist2.addAll(data.course)
                    adapter2.notifyDataSetChanged()
                }


            }
        }
    }

    fun loadData(id:String){
        launch {
            val model = appApi.getCourseDetails(id)
            if (model is NetworkResponse.Success){
                // As in OrderSuccess, a success with null data is ignored.
                val data = model.body.data ?: return@launch
                // A buyState of 0 sends the whole course object, serialized as "pageData"; any
                // other value passes only the course id.
                if (data.buyState==0){
                    //未购买
                    val bundle = Bundle()
                    bundle.putSerializable("pageData",data)
                    navigateTo(CourseDetailsActivity::class.java, bundle)
                }else{
                    //已购买
                    navigateTo(MyCourseDetailsActivity::class.java, bundleOf("id" to data.couId))
                }
            }
        }
    }

}
