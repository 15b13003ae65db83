package com.telrevan.shian.data.entity

/**
 * @Description: 售后信息
 */
data class AfterSales(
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
    val refund: String = "0",
    val remarks1: String = "",
    val remarks2: String = "",
    val remarks3: String = "",
    val state1: String = "",
    val state2: String = "",
    val time1: String = "",
    val time2: String = "",
    val time3: String = "",
    val toExamineList: List<Any> = listOf(),
    val uid: String = ""
)
