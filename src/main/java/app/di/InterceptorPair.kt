package app.di

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Client setup block that adds two interceptors to an OkHttp builder: the first as an application
 * interceptor, the second as a network interceptor.
 */
class InterceptorPair(
    val interceptor: Interceptor?,
    val networkInterceptor: Interceptor?
) : (OkHttpClient.Builder) -> Unit {

    override fun invoke(builder: OkHttpClient.Builder) {
        interceptor?.let { builder.addInterceptor(it) }
        networkInterceptor?.let { builder.addNetworkInterceptor(it) }
    }
}
