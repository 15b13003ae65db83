/*
 * Lists coupons of one state, returned by getUserCoupon, in a Compose LazyColumn inside the
 * fragment's view. newInstance stores the state in the arguments. onFragmentCreated reads the
 * state, sets up the list and then calls loadData. loadData requests coupons for that state and
 * appends them to datalist.
 */
package com.telrevan.shian.ui.user.coupon

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateListOf
import androidx.core.os.bundleOf
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.components.CouponItem
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Coupon
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.FragmentCouponBinding
import kotlinx.coroutines.launch

/**
 * 功能描述：优惠券列表
 *         - 展示某一状态下的优惠券集合
 */
class CouponFragment : BaseFragment<FragmentCouponBinding>() {

    /**
     * 优惠券状态
     */
    var state = 1

    //优惠券数据
    val datalist = mutableStateListOf<Coupon>()

    override fun getViewBinding() = FragmentCouponBinding.inflate(layoutInflater)

    /**
     * The fallback to 1 applies only when arguments is null; a bundle without the key gives
     * getInt's default of 0.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // 从传入的 Bundle 中读取当前要展示的优惠券状态：
        // 1 未使用，2 已使用
        state = arguments?.getInt("state") ?: 1
        // The list reads datalist, a snapshot state list, so coupons that loadData adds later make
        // it recompose.
        binding.composeView.setContent {
            LazyColumn{
                items(datalist.size) { index ->
                    val item = datalist[index]
                    CouponItem(item) {
                    }
                }
            }
        }
        loadData()
    }

    //加载网络数据
    fun loadData() {
        launch {
            val appApi = getAppApi()
            val result = appApi.getUserCoupon(state)
            // A failed response or a null data list leaves datalist unchanged.
            if (result is NetworkResponse.Success)
                datalist.addAll(result.body.data ?: return@launch)
        }
    }

    companion object {

        /**
         * 创建指定优惠券状态的 Fragment 实例
         * @param state 优惠券状态参数，用于区分查看“未使用”或“已使用”等优惠券列表
         * @return 返回携带状态参数的 {@link CouponFragment} 实例
         */
        @JvmStatic
        fun newInstance(state: Int) = CouponFragment().apply {
            // This key must match the one onFragmentCreated reads.
            arguments = bundleOf("state" to state)
        }
    }
}
