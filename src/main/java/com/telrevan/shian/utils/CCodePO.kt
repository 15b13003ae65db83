/*
 * Pairs a code and a name with their AddressInfoPO children.
 */
package com.telrevan.shian.utils

data class CCodePO(
    val code: String,
    val name: String,
    val children: List<AddressInfoPO>
)
