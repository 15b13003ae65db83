/*
 * Holds one order's data with a default for every field, so a record built without some values
 * gets empty text, "0" for price strings, zero for numbers and null for the nested commodity,
 * course and store parts.
 */
package com.telrevan.shian.data.entity

/**
 * Prices come in mixed types: most are strings, while memberPrice and postage are doubles.
 * leftTime and osState are the only var fields, so they can change after construction; leftTime
 * starts at 900000.
 */
data class OrderDetails(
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
    val memberPrice: Double = 0.0,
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
    val postage: Double = 0.0,
    val remarks: String = "",
    val store: Store? = null,
    val uid: String = "",
    var leftTime:Long = 900000L,
    var osState:String = ""
)
