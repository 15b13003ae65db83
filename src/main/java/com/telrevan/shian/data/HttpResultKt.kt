package com.telrevan.shian.data

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * 包装一下请求结果, 不去进行数据解析, 此方法不需要进行线程切换
 * @param  <T> 请求数据的类型
 * @param call 真正请求的回调
 */
suspend fun <T : Any> safeApiResult(call: suspend () -> HttpResult<T>): Result {
    // Every Throwable from call except cancellation becomes Result.Error instead of being
    // rethrown. A response with a non-200 code still returns Success.
    return try {
        Result.Success(call.invoke())
    } catch (e: SocketTimeoutException) {
        Result.Error(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.Error(e)
    }
}
