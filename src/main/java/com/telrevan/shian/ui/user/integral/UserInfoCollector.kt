/*
 * Collects flow values, casts each to UserInfo, and stores it in the activity's userInfo,
 * replacing the previous value.
 */
package com.telrevan.shian.ui.user.integral

import com.telrevan.shian.data.entity.UserInfo

import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(private val activity: IntegralActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val it = value as UserInfo
        activity.userInfo = it
    }
}
