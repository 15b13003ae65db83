/*
 * Immutable value type; as a data class, its equality, hashCode and copy cover all five
 * properties.
 */
package com.telrevan.shian.data.entity

data class Field(
    val fieldId: String,
    val fieldName: String,
    val id: Int,
    val orders: Int,
    val state: String
)
