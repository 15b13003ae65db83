/*
 * Named label whose selection flag is mutable, so it can change in place.
 */
package com.telrevan.shian.data.entity

data class LiveLabelEntity(val labelName:String = "",var isSelect:Boolean = false)
