/*
 * Builds an OkHttpClient from OkHttpClientBuilder.builder with 60-second read and write timeouts
 * and a 30-second connect timeout, then runs the caller's block on the builder before build().
 */
package com.app.dravano.data.network.dependenciesProviders

import com.app.dravano.data.network.OkHttpClientBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Provides a default okhttp client
 */
object OkHttpClientProvider {

    private const val DEFAULT_READ_TIME: Long = 60
    private const val DEFAULT_TIME_OUT: Long = 30
    private const val DEFAULT_WRITE_TIME: Long = 60

    /**
     * The block runs after the timeouts are set, so any timeout it sets replaces these defaults.
     */
    fun provideDefaultOkHttpClient(block: (builder: OkHttpClient.Builder) -> Unit
    ): OkHttpClient = OkHttpClientBuilder.builder.apply {
        readTimeout(DEFAULT_READ_TIME, TimeUnit.SECONDS)
        connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
        writeTimeout(DEFAULT_WRITE_TIME, TimeUnit.SECONDS)
    }.also(block).build()
}
