/*
 * Asks the app API for a WeChat order id, sending the order JSON, the recipient and the address.
 * On success it keeps the id on the activity and opens the payment screen with the total price and
 * that id.
 */
package com.telrevan.shian.ui.store

import androidx.core.os.bundleOf

import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Address
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.utils.navigateTo

internal suspend fun submitWechatOrder(submitDataJson: String, address: Address, activity: SettlementActivity) {
    val api = getAppApi()
    val result = api.getWechatOrderId(
        submitDataJson,
        address.fullname,
        address.mobile,
        "${address.addressinfo}${address.detailed}",
        activity.from
    )
    // Any response other than Success ends the call silently.
    if (result is NetworkResponse.Success) {
        (result.body as HttpResult<String>).let {
            // The id must be stored before navigating, because the bundle reads it back from the
            // activity.
            activity.alipayOrderId = it.data!!
            activity.navigateTo(
                PayOrderActivity::class.java,
                bundleOf(
                    "payCount" to activity.allprice,
                    "alipayOrderId" to activity.alipayOrderId
                )
            )
        }

    }
}
