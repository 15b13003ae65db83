/*
 * Generic wrapper for a response code, its payload and a message.
 */
package com.telrevan.shian.data

/**
 * 接口返回数据的包装, code 为 200 时表示成功
 */
data class HttpResult<T>(val code: Int, val data: T, val msg: String) {
    val isSuccess: Boolean
        get() {
            return code == 200
        }
}
