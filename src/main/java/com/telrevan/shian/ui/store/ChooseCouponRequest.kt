/*
 * Fetches usable coupons of one type for a commodity, fills the activity's couponList and shows
 * the picker; an API error shows its message.
 */
package com.telrevan.shian.ui.store

import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi

internal suspend fun chooseCouponRequest(activity: SettlementActivity, commodityId: String, couponType: String) {
val result = appApi.userinfo_getChoiceUserCoupon(couponType, commodityId, "1")

when (result) {
is NetworkResponse.Success -> {
// A null data or list1 makes this check not false, so it skips the toast; null data then returns
// silently.
if (result.body.data?.list1?.isNotEmpty() == false) {
activity.toast("暂无可用优惠券")
} else {
val couponList = result.body.data ?: return

activity.couponList.apply {
clear()
addAll(couponList.list1)
}

activity.couponVisible = true
}
}

is NetworkResponse.ApiError -> {
activity.toast(result.body.msg)
}

else -> {}
}
}
