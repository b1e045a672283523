package com.app.dravano.data.network

import okhttp3.OkHttpClient

/**
 * Source of the builders the HTTP clients are made from.
 */
object OkHttpClientBuilder {
    /** A new builder with OkHttp's defaults on every read, so callers never share settings. */
    val builder: OkHttpClient.Builder
        get() = OkHttpClient.Builder()
}
