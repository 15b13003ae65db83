/*
 * Holds one course or live-session record as a serializable value, with two helpers that read the
 * purchase and live status from its raw fields.
 */
package com.telrevan.shian.data.entity

import java.io.Serializable

/**
 * Every property except type has a default, so a record can be built from type alone; type is the
 * only var, and labelList's contents can still change despite its val.
 */
data class LiveStreaming(
    var type: Int,
    val buyNumber: Int = 0,
    val buyState: Int = 0,
    val catalogueList: List<Any> = arrayListOf(),
    val catalogueNumber: Int = 0,
    val collState: Int = 0,
    val couHead: String = "",
    val couId: String = "",
    val couLabel: String = "",
    val couName: String = "",
    val couSort: String = "",
    val couSortName: String = "",
    val cover: String = "",
    val id: Int = 0,
    val income: Int = 0,
    val integral: Int = 0,
    val integralDeduction: Int = 0,
    val intro: String = "",
    val labelList: MutableList<Label> = arrayListOf(),
    val lecturerIntro: String = "",
    val liveEndtime: String = "",
    val liveStarttime: String = "",
    val liveState: String = "", //2 直播中
    val liveType: String = "",
    val price: Double = 0.0,
    val pricevip1: Double = 0.0,
    val pricevip2: Double = 0.0,
    val speaker: String = "",
    val state: String = "",
    val teachingMethods: String = "",
    val whetherAudition: Int = 0,
    val whetherIntegral: Int = 0,
    val whetherIntegralDeduction: Int = 0,
    val whetherMemberPrice: Int = 0,
    val playback: String = "",
    val chatrooms: String = ""

) : Serializable {
    /**
     * True only when buyState is exactly 1, so the default 0 reads as not bought.
     */
    fun isBuyCourse() = buyState == 1

    //是否正在直播中
    fun isLiving(): Boolean {
        // Compares text, not a number, so the default empty liveState gives false.
        return liveState == "2"
    }
}
