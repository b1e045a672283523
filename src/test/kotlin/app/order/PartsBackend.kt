package app.order

import app.dravano.requests.SessionManager
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.onboarding.data.OnBoardingApiService
import com.app.dravano.onboarding.data.model.SendOtpRequest
import com.app.dravano.onboarding.data.model.VerifyOtpRequest
import com.app.dravano.onboarding.repository.OnBoardingRepositoryImpl
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.models.User
import com.app.dravano.data.enums.OrderState
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.atomic.AtomicInteger

/**
 * Order, review, Xoom, tiffin and errand tests' steps against the stand-in of their [BackendTest] class. Each test
 * that needs an account signs a new one up, so tests do not share orders, baskets or plans.
 */
object PartsBackend {
    private val next = AtomicInteger((System.nanoTime() % 100_000).toInt())

    /** The stand-in of the running [BackendTest] class. */
    val server: BackendServer get() = BackendTest.backend

    /**
     * Forgets the delivery address chosen in an earlier test (a sandbox-wide singleton); the stand-in, the base URL
     * and the device id come from [BackendTest].
     */
    fun connect() = UserRepository.getInstance().setAddress(null)

    /** Signs a new account up through the app's own sign-in repository (the code is read from the stand-in's log). */
    fun signUpNewUser(name: String = "Test Buyer"): User = runBlocking {
        // A new account has no delivery address yet.
        connect()
        val phone = "+92345" + (1_000_000 + next.incrementAndGet())
        // The app signs send-OTP with utils.Sp, whose key is in a native library the JVM cannot load; the
        // stand-in checks no signature unless given a key, so the request goes out unsigned.
        RESTClientProvider.provideRESTClient(OnBoardingApiService::class.java).sendOtp("", SendOtpRequest(phone))
        val repository = OnBoardingRepositoryImpl()
        val code = server.logLines().last { it.startsWith("OTP for $phone: ") }.substringAfterLast(": ").trim()
        val pushInfo = SessionManager.instance!!.getPushInfo(RuntimeEnvironment.getApplication())
        val response = repository.verifyOtp(VerifyOtpRequest(phone, code, pushInfo, name = name))
        check(response.status && response.data != null) { "sign-up failed: ${response.message}" }
        response.data!!
    }

    /**
     * Places a cash order of one [product] (by default "Chicken crunch" of a restaurant; 4101 is bananas of the
     * "Daily Mart" store) in area 11 for the signed-in user, through
     * the app's own NetworkManager calls: a delivery address, the product in the basket, checkout.
     * Returns the order number.
     */
    fun placeOrder(product: Int = 3012): String {
        val network = NetworkManager.instance
        val address = network.execute(network.addAddress(hashMapOf("latitude" to 31.5107, "longitude" to 74.344,
            "delivery_area" to 11, "line1" to "House 1, Street 2", "label" to "Home"))).body()!!.data
        val basket = network.execute(network.addProductToBasket(hashMapOf("url" to "/oscarapi/products/$product/", "quantity" to 1),
            11, address.id, false, false))
        // The address is chosen as the address picker does, so the app sends its area with orders.
        UserRepository.getInstance().saveAddress(address)
        shadowOf(Looper.getMainLooper()).idle()
        check(basket.isSuccessful) { "add to basket failed: ${basket.code()}" }
        val checkout = network.execute(network.performV3Checkout(hashMapOf("address_id" to address.id, "payment_method" to "COD")))
        check(checkout.isSuccessful) { "checkout failed: ${checkout.code()} ${checkout.errorBody()?.string()}" }
        return checkout.body()!!.data.first().number!!
    }

    /** Moves the order on, as the rider app would, by polling its status until it reaches [state]. */
    fun advanceOrder(number: String, state: OrderState) {
        val network = NetworkManager.instance
        repeat(40) {
            val status = network.execute(network.checkOrderStatus(number)).body()?.data?.orderStatus
            if (status == state) return
        }
        throw AssertionError("order $number did not reach $state")
    }
}
