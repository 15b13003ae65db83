/*
 * Room table keyvalue maps each unique key string to one value.
 */
package com.telrevan.shian.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "keyvalue")
data class KeyValue(@PrimaryKey val key: String, val value: String)
