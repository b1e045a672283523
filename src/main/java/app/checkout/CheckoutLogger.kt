package app.checkout

import a0.h_2
import api.NetworkApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import f0.e1_2
import hk.d0_2
import hk.q0_2
import hk.u1_2

class CheckoutLogger(
    val networkApi: NetworkApi,
    val logEventMapper: RequestHelper,
) {
    val coroutineScope by lazy {
        e1_2.a(d0_2("CheckoutLoggingService") + h_2.b(null, 1) + q0_2.b + u1_2.c)
    }
    /**
     * Gson with default settings, built once on first use and shared by every send.
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .create()
    }
}
