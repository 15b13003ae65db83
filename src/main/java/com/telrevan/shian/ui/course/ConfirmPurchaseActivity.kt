/*
 * Shows a purchase confirmation for a course passed in as a serialized CourseDetails, works out
 * the payable price from the member tier and an optional points deduction, then requests an order
 * and opens the payment screen. onActivityCreated reads the course, wires the listeners and calls
 * updateUserInfo, whose response supplies the user's points and triggers initView to fill in the
 * prices. Tapping llJf flips isjf and reruns initView. The pay button sends useintegral and passes
 * along whatever price initView last computed.
 */
package com.telrevan.shian.ui.course

import android.os.Bundle
import coil.load
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.databinding.ActivityConfirmPurchaseBinding
import com.telrevan.shian.ui.store.PayCourseOrderActivity
import com.telrevan.shian.utils.navigateTo
import com.tencent.mmkv.MMKV
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import java.io.Serializable

class ConfirmPurchaseActivity : BaseActivity<ActivityConfirmPurchaseBinding>() {
    var kv: MMKV? = MMKV.defaultMMKV()
    /**
     * Read once when the activity is constructed, defaulting to 0; only 1 and 2 pick a member
     * price in initView.
     */
    var grade: Int? = kv?.decodeInt("grade", 0)
    var integral = 0
    var jfprice = 0.0f
    var price = 0.0f
    var yhqprice = 0.0f
    var useintegral = 0
    var isjf = false
    override fun getViewBinding(): ActivityConfirmPurchaseBinding {
        return ActivityConfirmPurchaseBinding.inflate(layoutInflater)
    }
    companion object{
        var mConfirmPurchaseActivity:ConfirmPurchaseActivity? = null
    }

    override fun onDestroy() {
        if (mConfirmPurchaseActivity === this) {
            mConfirmPurchaseActivity = null
        }
        super.onDestroy()
    }
    lateinit var Data: CourseDetails
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Exposes this instance through the companion so other screens can reach it; onDestroy
        // clears it.
        mConfirmPurchaseActivity = this
        val extras = intent.extras
        val pageData: Serializable? = extras?.getSerializable("pageData")
        // Without the serialized course there is nothing to show, so the screen closes before Data
        // is touched.
        if (pageData == null) {
            onBackPressed()
            return
        }
        Data = pageData as CourseDetails
        price = Data.price
        binding.btnPayNow.setOnClickListener {
            // Points are sent with the order only while the toggle is on; otherwise the computed
            // useintegral is discarded.
            if (!isjf) {
                useintegral = 0
            }
            launch {
                when (val response = appApi.alipay_buyCourse(Data.couId, "", useintegral)) {
                    is NetworkResponse.Success -> {
                        // A success without data ends here silently, as do non-success responses
                        // below.
                        val data = response.body.data ?: return@launch
                        navigateTo(
                            PayCourseOrderActivity::class.java, bundleOf(
                                "payCount" to price,
                                "alipayOrderId" to data
                            )
                        )
                    }
                    else -> {

                    }
                }
            }
        }
        binding.llComment.setOnClickListener {
        }
        // The points toggle is wired only for courses that allow deduction, so isjf stays false
        // otherwise.
        if (Data.whetherIntegralDeduction == 1) {
            binding.llJf.setOnClickListener {
                isjf = if (isjf) {
                    binding.vXz.setBackgroundResource(R.drawable.icon_tc_wxz)
                    false
                } else {
                    binding.vXz.setBackgroundResource(R.drawable.icon_choice_sel)
                    true
                }
                // Rerunning initView recomputes the totals for the new choice.
                initView()
            }
        }
        updateUserInfo()
    }


    fun initView() {
        binding.tvShop.text = Data.couName
        // Starting again from Data.price on each call keeps the subtraction below from piling up
        // across toggles.
        price = Data.price
        if (Data.whetherMemberPrice == 1) {
            if (grade != null && grade == 1) {
                price = Data.pricevip1
                binding.course.binding.tvPrice.text = price.toString()
            } else if (grade != null && grade == 2) {
                price = Data.pricevip2
                binding.course.binding.tvPrice.text = price.toString()
            }
        } else {
            price = Data.price
            binding.course.binding.tvPrice.text = price.toString()
        }
        if (Data.whetherIntegralDeduction == 1) {
            // Points used are capped by the course limit, e.g. 350 points with a limit of 200
            // gives 200 points, worth 2.0.
            useintegral =
                if (integral > Data.integralDeduction) Data.integralDeduction else integral

            // 100 points are worth 1 yuan
            jfprice = useintegral / 100f
        }
        // The deduction cannot exceed the price, e.g. a price of 1.5 lowers jfprice from 2.0 to
        // 1.5 and useintegral to 150.
        if (jfprice > price) {
            jfprice = price
            useintegral = (jfprice * 100).toInt()
        }
        if (isjf)
            price -= jfprice

        binding.tvJifen.text = "共" + useintegral + "积分，可抵扣" + jfprice + "元"
        binding.tvPrice.text = NumStringTwo(price.toString())
        binding.tvPrice1.text = "¥" + NumStringTwo(price.toString())
        binding.course.binding.tvPrice.text = NumStringTwo(price.toString())
        binding.course.binding.tvTitle.text = Data.couName
        binding.course.binding.tvLesson.text = "总课时：" + Data.catalogueNumber + "课时"

        // cover holds comma-separated image URLs, and the first one is used as the preview.
        val imgUrl = Data.cover!!.split(",")
        binding.course.binding.ivPreview.load(imgUrl[0])
    }
   fun updateUserInfo() {
       launch {
           when (val response =appApi.updateUserInfo()) {
               is NetworkResponse.Success -> {
                   val data = response.body.data!!

                   // The user's points are known only after this response, so the price fields are
                   // first filled from here.
                   integral = data.userinfo.integral
                   initView()
               }
               else -> {

               }
           }
       }
    }
}
