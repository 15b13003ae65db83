/*
 * Holds one immutable record of course fields, including several price and live-time values and
 * two nested lists. As a data class it gets value equality, hashing and copy() over every
 * property, and all of its properties are non-nullable.
 */
package com.telrevan.shian.data.entity

data class CourseSu(
        val buyNumber: Int,
        val buyState: Int,
        val catalogueList: List<Any>,
        val catalogueNumber: Int,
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
        val labelList: List<LabelSu>,
        val lecturerIntro: String,
        val liveEndtime: String,
        val liveStarttime: String,
        val liveState: String,
        val liveType: String,
        val price: Int,
        val pricevip1: Int,
        val pricevip2: Int,
        val speaker: String,
        val state: String,
        val teachingMethods: String,
        val whetherAudition: Int,
        val whetherIntegral: Int,
        val whetherIntegralDeduction: Int,
        val whetherMemberPrice: Int
)
