/*
 * Adapts Retrofit return types of the form Call<NetworkResponse<X>>. get checks that shape and
 * builds an adapter whose responseType makes Retrofit convert 2xx bodies to X. adapt wraps the
 * underlying call in NetworkResponseCall, which turns the delegate's answer (through
 * toNetworkResponse) or its failure (through failure) into one NetworkResponse, handed over as
 * Response.success.
 */
package com.telrevan.shian.data

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets AppApi's suspend functions return [NetworkResponse]: Retrofit asks for
 * `Call<NetworkResponse<X>>`, and the call handed back never fails; every outcome is a case of
 * NetworkResponse.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories, for example for a plain
        // Call<X>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, responseType)
        // Error bodies are read as the same type X as success bodies.
        val errorConverter = retrofit.responseBodyConverter<Any>(bodyType, annotations)
        return NetworkResponseCallAdapter(bodyType, errorConverter)
    }
}

private class NetworkResponseCallAdapter(
    private val bodyType: Type,
    private val errorConverter: Converter<ResponseBody, Any>
) : CallAdapter<Any, Call<NetworkResponse<Any>>> {
    /**
     * Retrofit converts the 2xx body to this type, X, before toNetworkResponse sees it.
     */
    override fun responseType(): Type = bodyType

    override fun adapt(call: Call<Any>): Call<NetworkResponse<Any>> = NetworkResponseCall(call, errorConverter)
}

private class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val errorConverter: Converter<ResponseBody, Any>
) : Call<NetworkResponse<Any>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            // A transport or conversion failure still arrives through onResponse, classified by
            // failure.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callback.onResponse(this@NetworkResponseCall, Response.success(failure(t)))
            }
        })
    }

    /**
     * Any Throwable from the delegate, not only IOException, is caught and classified.
     */
    override fun execute(): Response<NetworkResponse<Any>> {
        val result = try {
            toNetworkResponse(delegate.execute())
        } catch (t: Throwable) {
            failure(t)
        }
        return Response.success(result)
    }

    private fun toNetworkResponse(response: Response<Any>): NetworkResponse<Any> {
        if (response.isSuccessful) {
            // A 2xx answer with no body, such as a 204, becomes UnknownError(null).
            val body = response.body() ?: return NetworkResponse.UnknownError(null)
            return NetworkResponse.Success(body)
        }
        val errorBody = response.errorBody() ?: return NetworkResponse.UnknownError(null)
        return try {
            // A converter failure on the error body, such as malformed JSON, becomes UnknownError
            // with that exception.
            val body = errorConverter.convert(errorBody) ?: return NetworkResponse.UnknownError(null)
            NetworkResponse.ApiError(body, response.code())
        } catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    /**
     * A socket timeout is an IOException and so becomes NetworkError, while an
     * IllegalStateException becomes UnknownError.
     */
    private fun failure(t: Throwable): NetworkResponse<Any> =
        if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)

    /**
     * The clone wraps a fresh clone of the delegate, so it can run again with the same error
     * converter.
     */
    override fun clone(): Call<NetworkResponse<Any>> = NetworkResponseCall(delegate.clone(), errorConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
