/*
 * Lets the user pick one of two membership plans and go on to payment. Plans load from the app API
 * into datalist, and its first two entries fill the two price labels. Tapping a plan row sets type
 * and swaps the highlighted background, and the buy button passes the chosen plan's price and vip
 * type to PayOrderActivity. A collected user flow keeps the greeting title current, and the
 * companion field holds this instance until it is destroyed.
 */
package com.telrevan.shian.ui.user.vip

import android.os.Bundle
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.VipData
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityVipBinding
import com.telrevan.shian.ui.store.PayOrderActivity
import com.telrevan.shian.utils.navigateTo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VipActivity : BaseActivity<ActivityVipBinding>() {
    /**
     * Filled only by loadData and empty until that request succeeds; while it is empty the buy
     * button does nothing.
     */
    var datalist: SnapshotStateList<VipData> = mutableStateListOf()
    /**
     * Selected plan, 1 or 2; it starts at 2, so the second plan is bought if no row is tapped.
     */
    var type =2
    override fun getViewBinding(): ActivityVipBinding {
        return ActivityVipBinding.inflate(layoutInflater)
    }

    companion object{
        /**
         * Set to the most recently created instance, and cleared when that instance is destroyed.
         */
        var mVipActivity: VipActivity? = null
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mVipActivity = this
        binding.llVip1.setOnClickListener {
            type = 1
            binding.llVip1.setBackgroundResource(R.drawable.vip_bg_yes)
            binding.llVip2.setBackgroundResource(R.drawable.vip_bg_no)
        }
        binding.llVip2.setOnClickListener {
            type = 2
            binding.llVip1.setBackgroundResource(R.drawable.vip_bg_no)
            binding.llVip2.setBackgroundResource(R.drawable.vip_bg_yes)
        }
        binding.StvBtn.setOnClickListener {
            if (datalist.size ==0){
                return@setOnClickListener
            }
            // Type 1 takes its price from datalist[0] and any other type from datalist[1]; vipType
            // is sent as a string.
            if (type == 1){
                navigateTo(PayOrderActivity::class.java, bundleOf("type" to "vip","payCount" to datalist[0].mebPrice,"vipType" to "1"))
            }else{
                navigateTo(PayOrderActivity::class.java, bundleOf("type" to "vip","payCount" to datalist[1].mebPrice,"vipType" to "2"))
            }
        }

        binding.tvXieYi.setOnClickListener {
            navigateTo(AgreementActivity3::class.java)
        }
        loadData()
        subscribeUserInfo()
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer instance's registration when an older instance is
        // destroyed later.
        if (mVipActivity === this) {
            mVipActivity = null
        }
    }

    fun loadData(){
        launch {
            when(val response = getAppApi().orderlist_getMember()){
                is NetworkResponse.Success->{
                    val data = response.body.data?:return@launch
                    // Clearing first makes a repeated load replace the list rather than append to
                    // it; indexes 0 and 1 are then read for the two price labels.
                    datalist.clear()
                    datalist.addAll(data)
                    binding.tvVipPrice1.text = datalist[0].mebPrice.toString()
                    binding.tvVipPrice2.text = datalist[1].mebPrice.toString()
                }
                else->{}
            }
        }
    }

    fun subscribeUserInfo() {
        launch {
            DataSync.userSharedFlow.collect {
                // Null emissions are skipped, so the last greeting stays on screen.
                if (it != null){
                    binding.tvTitle.text = it.nickname+ "，你好！"
                }
            }
        }
    }
}
