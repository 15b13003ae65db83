/*
 * Immutable dictionary entry with id, name, type, value and ordering text.
 */
package com.telrevan.shian.data.entity

data class LabelSu(val dicId:Int, val dicName:String, val dicType:String, val dicValue:String, val orders:String)
