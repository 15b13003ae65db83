/*
 * Groups two separate coupon lists, both empty unless given.
 */
package com.telrevan.shian.data.entity

data class CouponData(
        val list1: List<Coupon> = mutableListOf(),
        val list2: List<Coupon> = mutableListOf()
)
