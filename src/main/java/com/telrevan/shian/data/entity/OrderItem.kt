/*
 * Holds one order's fields as a value object, nesting optional commodity and course objects and a
 * required Store; only leftTime and osState can change after construction.
 */
package com.telrevan.shian.data.entity

/**
 * Only store lacks a default, so callers must pass a Store; prices default to "0" and leftTime to
 * 15*60*1000 = 900000 ms. Changing leftTime or osState alters the generated equals and hashCode.
 */
data class OrderItem(

    val account: String = "",
    val nickname: String = "",
    val address: String = "",
    val cdyPrice: String = "0",
    val couId: String = "",
    val couPrice: String = "0",
    val couponCode: String = "",
    val couponCodeTime: String = "",
    val courierNumber: String = "",
    val distribution: String = "",
    val fullname: String = "",
    val id: Int = 0,
    val integral: Int = 0,
    val logisticsCompany: String = "",
    val logisticsNumber: String = "",
    val mobile: String = "",
    val olId: String = "",
    val olPrice: String = "0",
    val olState: String = "",
    val olTime: String = "",
    val olType: String = "",
    val orderId: String = "",
    val orderlistCommodity: OrderlistCommodity? = null,
    val orderlistCourse: OrderlistCourse? = null,
    val payMethod: String = "",
    val payPrice: String = "0",
    val payTime: String = "",
    val postage: String = "0",
    val remarks: String = "",
    val store: Store,
    val uid: String = "",
    var leftTime : Long = 15*60*1000L,
    var osState: String = ""
)
