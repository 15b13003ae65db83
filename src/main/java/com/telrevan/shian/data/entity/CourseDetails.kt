/*
 * Holds one course's details as an immutable value: purchase and collection status, its chapter
 * catalogue and labels, live start and end times, three price tiers and integral settings. Java
 * serialization of an instance also requires Chapter and Label to be Serializable.
 */
package com.telrevan.shian.data.entity

import java.io.Serializable

/**
 * No field has a default or is nullable, so every constructor argument must be supplied.
 * Data-class equality compares all of them.
 */
data class CourseDetails(
    val buyNumber: Int,
    val buyState: Int,
    val catalogueList: List<Chapter>,
    val catalogueNumber: Int,
    val chatrooms: String,
    val collState: Int,
    val couHead: String,
    val couId: String,
    val couLabel: String,
    val couName: String,
    val couSort: String,
    val couSortName: String,
    val cover: String,
    val id: Int,
    val income: Int,
    val integral: Int,
    val integralDeduction: Int,
    val intro: String,
    val labelList: List<Label>,
    val lecturerIntro: String,
    val liveEndtime: String,
    val liveNumber: Int,
    val liveStarttime: String,
    val liveState: String,
    val liveType: String,
    val playback: String,
    val price: Float,
    val pricevip1: Float,
    val pricevip2: Float,
    val speaker: String,
    val speakerName: String,
    val state: String,
    val teachingMethods: String, val whetherAudition: Int,
    val whetherIntegral: Int,
    val whetherIntegralDeduction: Int,
    val whetherMemberPrice: Int
):Serializable
