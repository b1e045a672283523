/*
 * Builds a Retrofit implementation of an API interface on each provideRESTClient call. The base
 * URL is the one given, or Config.BaseUrlHolder.BASE_URL when it is null, and JSON goes through a
 * lenient Gson converter. The OkHttp client comes from OkHttpClientProvider with three
 * interceptors added. getChuckInterceptor makes a Chucker interceptor from the application's base
 * context.
 */
package com.app.dravano.data.network.dependenciesProviders

import com.app.dravano.application.DravanoApplication
import com.app.dravano.application.Config
import com.app.dravano.data.network.NetworkHttpHeader
import com.google.gson.GsonBuilder
import com.chuckerteam.chucker.api.ChuckerCollector as NetworkCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor as NetworkInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides Different Rest clients
 */
object RESTClientProvider {

    /**
     * DravanoApplication.getInstance() must already be set up when this runs, since both objects
     * are built from its base context.
     */
    private fun getChuckInterceptor(): NetworkInterceptor {
        val context = DravanoApplication.getInstance().baseContext
        // The collector is created but not handed on; the interceptor keeps its defaults
        NetworkCollector(DravanoApplication.getInstance().baseContext)
        return NetworkInterceptor(context)
    }

    /**
     * @param apiService the API service Interface class(Retrofit)
     * @param baseUrl the base url
     * @return returns the instance of API implementation class
     */
    fun <T> provideRESTClient(apiService: Class<T>, baseUrl: String? = null): T =
            Retrofit.Builder()
                    .baseUrl(baseUrl ?: Config.BaseUrlHolder.BASE_URL)
                    .addConverterFactory(
                            GsonConverterFactory.create(
                                    GsonBuilder()
                                            .setLenient()
                                            .create()
                            )
                    )
                    .client(
                            OkHttpClientProvider.provideDefaultOkHttpClient {
                                // OkHttp runs interceptors in the order they are added, so the
                                // logging and exception-log interceptors see any changes the
                                // cookie interceptor makes to the request.
                                // NetworkHttpHeader.cookies is read once for each client built.
                                it.addInterceptor(
                                        InterceptorProvider.provideCookiesInterceptor(NetworkHttpHeader.cookies)
                                )
                                it.addInterceptor(InterceptorProvider.provideHTTPLoggingInterceptor())
                                it.addInterceptor(InterceptorProvider.exceptionLogInterceptor())
                            }
                    )
                    .build()
                    .create(apiService)
}
