package com.telrevan.shian.data

/**
 * The outcome of safeApiResult: the response itself, or the exception that the call threw.
 */
sealed class Result {
    class Success(val data: Any) : Result()
    class Error(val exception: Throwable) : Result()
}
