package com.telrevan.shian.data

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Where the app's backend is: [baseUrl] when set, else the Java system property `shian.api.url`,
 * else a port on this machine. Read once, when the first request is made.
 */
object ApiConfig {
    const val BASE_URL_PROPERTY = "shian.api.url"
    private const val DEFAULT_BASE_URL = "http://localhost:8800/"

    /** The request header that carries [DataSync.token]. */
    const val TOKEN_HEADER = "token"

    @JvmStatic
    var baseUrl: String = ""
        get() = field.ifEmpty { System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL }
}

/**
 * The one AppApi, built on first use against [ApiConfig.baseUrl]; every request carries the
 * signed-in user's token.
 */
val appApi: AppApi by lazy {
    val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder().header(ApiConfig.TOKEN_HEADER, DataSync.token).build()
            )
        }
        .build()
    Retrofit.Builder()
        .baseUrl(ApiConfig.baseUrl)
        .client(client)
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AppApi::class.java)
}
