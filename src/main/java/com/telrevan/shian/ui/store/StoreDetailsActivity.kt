/*
 * Shows one store, whose id arrives as the "id" intent extra: its name, hours, address, cover
 * banner, a dial-out phone button, an optional live-course block and a two-column grid of its
 * products. onActivityCreated wires the grid and the click handlers, then starts two coroutine
 * loads that don't wait on each other. One load fills storedata and the header views; the other
 * fills datalist, which the adapter renders directly. livetype, set from the loaded course, is
 * read by both tab handlers to decide whether llLive shows; until a course sets it, it stays "3",
 * so both tabs hide the block.
 */
package com.telrevan.shian.ui.store

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.data.entity.Store
import com.telrevan.shian.databinding.ActivityStoreDetailsBinding
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.utils.BannerImageStringAdapter1
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.wrapContent
import com.telrevan.shian.widgets.ShapeTextView
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

class StoreDetailsActivity :BaseActivity<ActivityStoreDetailsBinding>() {
    var stId=""
    /**
     * The adapter holds this same list, so adding to datalist and notifying is how the grid
     * refreshes; item clicks index into it by position.
     */
    val datalist= mutableListOf<Product>()
    val adapter= ProductListAdapter(datalist)
    var storedata:Store?=null
    /**
     * The first tab compares it with "2" and the second with "1"; any other value hides llLive on
     * both tabs.
     */
    var livetype="3"
    override fun getViewBinding(): ActivityStoreDetailsBinding = ActivityStoreDetailsBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id, which is still sent to both requests.
        stId= intent.getStringExtra("id")?:""
        binding.rvList.addItemDecoration(ProductListItemDecoration())
        binding.rvList.layoutManager=GridLayoutManager(mContext, 2)
        binding.rvList.adapter=adapter
        binding.rvList.isNestedScrollingEnabled=false
        binding.rvList.isInstantClick=true
        binding.rvList.setOnItemClickListener { view, position ->
            val product=datalist[position]
            navigateTo(ProductDetailsActivity::class.java,  bundleOf("id" to product.cdyId))
        }
        binding.llLive.setOnClickListener {
            // Before the store details arrive, storedata is null, so the extra carries null.
            val streaming=storedata?.course
            navigateTo(LiveDetailActivity::class.java, bundleOf("pageData" to streaming))
        }
        // The tab clicked is styled as selected (20sp, darker colour) and the other is set back to
        // 16sp.
        binding.tvLiveType1.setOnClickListener {
            if(livetype=="2"){
                binding.llLive.visibility= View.VISIBLE
            }else{
                binding.llLive.visibility= View.GONE
            }
            binding.tvLiveType1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.tvLiveType1.textSize=20f
            binding.tvLiveType2.setTextColor(ContextCompat.getColor(mContext, R.color.color_6a6a6f))
            binding.tvLiveType2.textSize=16f
        }
        binding.tvLiveType2.setOnClickListener {
            if(livetype=="1"){
                binding.llLive.visibility= View.VISIBLE
            }else{
                binding.llLive.visibility= View.GONE
            }
            binding.tvLiveType2.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.tvLiveType2.textSize=20f
            binding.tvLiveType1.setTextColor(ContextCompat.getColor(mContext, R.color.color_6a6a6f))
            binding.tvLiveType1.textSize=16f
        }
        loadStoreDetails()
        loadProductList()
    }

    fun loadProductList(){
        launch {
            // A single request with the fixed arguments shown. Results are appended to datalist,
            // so calling this again adds to the items already there. A failed response leaves the
            // grid unchanged.
            val response= appApi.getStoreDetailsProductList(
                stId,
                "",
                "1",
                1,
                2000
            )
            if (response is NetworkResponse.Success) {
                val pageData=response.body.data!!
                datalist.addAll(pageData)
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun loadStoreDetails(){
        launch {
            val response=appApi.commodity_showStore(stId)
            if (response is NetworkResponse.Success) {
                response.body.data?.let {
                    storedata=it
                    binding.tvBname.text=it.brName
                    binding.tvOpenTime.text=it.businessHours
                    // A null cover becomes "" and splits into one empty entry, which is kept.
                    // "a,b,c" becomes [b, c].
                    val covers=(it.cover?:"").split(",").toMutableList()
                    // with several covers the first one is left out of the banner
                    if(covers.size >1)covers.removeAt(0)
                    binding.banner.setAdapter(BannerImageStringAdapter1(covers))
                    binding.tvAddress.text=it.address
                    // The listener captures this store's phone. ACTION_DIAL opens the dialer with
                    // the number filled in rather than placing the call.
                    binding.vPhone.setOnClickListener { v ->
                        val intent = Intent()
                        intent.action = Intent.ACTION_DIAL
                        val data: Uri = Uri.parse("tel:" + it.phone)
                        intent.data = data
                        startActivity(intent)
                    }
                    // Only a course with a non-null name fills the live block and sets livetype.
                    // Otherwise livetype keeps its value and llLive's visibility is not changed
                    // here.
                    it.course?.takeIf { c->c.couName!=null }?.apply {
                        livetype=liveState
                        Glide.with(mContext).load(cover) .into(binding.ivLiveCover)
                        binding.tvLiveType.text=couSortName
                        binding.tvLiveName.text=couName
                        binding.tvLivetime.text=liveStarttime
                        // Cleared first, so a second load does not add a second set of tags.
                        binding.llTagGroup.removeAllViews()
                        this.labelList.forEachIndexed  { index, s ->
                            val tagview= ShapeTextView(mContext)
                            tagview.text=s.dicName
                            tagview.shapeCornerRadius= Screen.getDpf(2)
                            tagview.textSize=10f
                            // Tags alternate between two colour pairs: indices 0, 2 and 4 take the
                            // second pair, and indices 1 and 3 take the first.
                            if(index%2!=0){
                                tagview.shapeSolidColor=0x33FF9201
                                tagview.setTextColor(0xFFFF9201.toInt())
                            }else{
                                tagview.shapeSolidColor=0x3338BBBE
                                tagview.setTextColor(0xFF38BBBE.toInt())
                            }
                            tagview.setPadding(Screen.getDp(5),Screen.getDp(2),Screen.getDp(5),Screen.getDp(2))
                            tagview.buildView()
                            val p=ViewGroup.MarginLayoutParams(wrapContent, wrapContent)
                            p.rightMargin=Screen.getDp(4)
                            tagview.layoutParams=p
                            binding.llTagGroup.addView(tagview)
                        }
                        // The live tab is the one shown first: the block shows while the show is live.
                        if (livetype=="2"){
                            binding.llLive.visibility= View.VISIBLE
                        }else{
                            binding.llLive.visibility= View.GONE
                        }
                    }
                }
            }

        }
    }
}
