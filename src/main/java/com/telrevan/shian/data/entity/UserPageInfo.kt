/*
 * Bundles one user's counts for collections, coupons, notices and four order lists with their full
 * UserInfo record.
 */
package com.telrevan.shian.data.entity

data class UserPageInfo(
    val collectionNumber: Int,
    val couponNumber: Int,
    val notice: Int,
    val orderlistNumber1: Int,
    val orderlistNumber2: Int,
    val orderlistNumber3: Int,
    val orderlistNumber4: Int,
    val orderlistServiceNumber: Int,
    val userinfo: UserInfo
)
