/*
 * Read-only record for one notice: content, identifiers, time, read state, source and user.
 */
package com.telrevan.shian.data.entity

data class LiveNotice(val content:String,
                      val id:Int,
                      val lnId:String,
                      val lnTime:String,
                      val readstate:String,
                      val sourceId:String,
                      val uid:String) {
}
