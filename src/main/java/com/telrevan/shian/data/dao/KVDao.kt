/*
 * Room access to a key-value table: rows are written, read or deleted one at a time by key,
 * deleted in bulk by key prefix, or all cleared.
 */
package com.telrevan.shian.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrevan.shian.data.entity.KeyValue

@Dao
interface KVDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun set(data: KeyValue)

    @Query("select * from keyvalue where `key` = :key")
    fun get(key: String): KeyValue?

    @Query("delete from keyvalue where `key` = :key")
    fun delete(key: String)

    /**
     * Matching uses SQL LIKE, so any % or _ inside prefix also acts as a wildcard.
     */
    @Query("delete from keyvalue where `key` like :prefix || '%'")
    fun clearPrefix(prefix: String)

    @Query("delete from keyvalue")
    fun clear()
}
