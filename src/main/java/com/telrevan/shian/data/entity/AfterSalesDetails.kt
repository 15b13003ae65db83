/*
 * Holds one after-sales record as an immutable value: flat string fields plus two optional nested
 * order-list objects and a list of ToExamine entries.
 */
package com.telrevan.shian.data.entity

/**
 * Every property has a default (empty string, 0, null or empty list), so an instance can be built
 * with no arguments or only some named ones.
 */
data class AfterSalesDetails(
    val cdyId: String = "",
    val confirmer1: String = "",
    val confirmer2: String = "",
    val confirmer3: String = "",
    val describes: String = "",
    val id: Int = 0,
    val olId: String = "",
    val orderlistCommodity: OrderlistCommodity? = null,
    val orderlistCourse: OrderlistCourse? = null,
    val osId: String = "",
    val osState: String = "",
    val osTime: String = "",
    val osType: String = "",
    val picture: String = "",
    val reason: String = "",
    val recCompany: String = "",
    val recCourier: String = "",
    val recNumber: String = "",
    val refund: String = "",
    val remarks1: String = "",
    val remarks2: String = "",
    val remarks3: String = "",
    val state1: String = "",
    val state2: String = "",
    val time1: String = "",
    val time2: String = "",
    val time3: String = "",
    val toExamineList: List<ToExamine> = listOf(),
    val uid: String = ""
)
