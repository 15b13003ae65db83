package com.telrevan.shian.data

import java.io.IOException

/**
 * The outcome of one AppApi call, made by [NetworkResponseAdapterFactory]: the converted body of a
 * 2xx answer, the converted body of an HTTP error answer with its status, an I/O failure, or any
 * other failure. Abstract rather than sealed, so `when` statements without `else` still compile.
 */
abstract class NetworkResponse<out T : Any> {
    /** A 2xx answer with its body. */
    data class Success<T : Any>(val body: T) : NetworkResponse<T>()

    /** A non-2xx answer whose body the converter read; [code] is the HTTP status. */
    data class ApiError<T : Any>(val body: T, val code: Int) : NetworkResponse<T>()

    /** The request could not be sent or its answer not read. */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing>()

    /** Any other failure, such as an answer that could not be converted. */
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing>()

    /** A debug case that carries a plain text. */
    data class Ceshi(val data: String) : NetworkResponse<Nothing>()
}
