/*
 * Keeps settings as string key-value rows through appDb.kvDao. The Int and Boolean setters store
 * the toString form, and the readers fall back to a default when a key is missing.
 */
package com.telrevan.shian.utils

import com.telrevan.shian.data.appDb
import com.telrevan.shian.data.entity.KeyValue

object KVSet {

    fun set(key: String, value: String) {
        appDb.kvDao.set(KeyValue(key, value))
    }

    fun set(key: String, value: Int) {
        set(key, value.toString())
    }

    fun set(key: String, value: Boolean) {
        set(key, value.toString())
    }

    fun getOrNull(key: String): String? {
        return appDb.kvDao.get(key)?.value
    }

    fun get(key: String, def: String = ""): String {
        return getOrNull(key) ?: def
    }

    fun getBooleanOrNull(key: String): Boolean? {
        // Stored text other than "true", in any letter case, reads as false rather than null.
        return getOrNull(key)?.toBoolean()
    }

    fun getBoolean(key: String, def: Boolean = false): Boolean {
        return getBooleanOrNull(key) ?: def
    }

    fun getInt(key: String) {
    }


}
