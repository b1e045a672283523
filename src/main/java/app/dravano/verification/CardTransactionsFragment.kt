/*
 * Hosts a WebView that runs one of three card flows, picked by the ARG_TRANSACTION_TYPE argument:
 * a POST of card, CVV and price data to the 3-D enrollment check, a GET of the add-card page for
 * the current user, or local top-up HTML loaded with a session cookie and a JavaScript bridge
 * named "mobile". AdvancedWebView page callbacks switch between the progress bar and the WebView.
 * isTopupDone, set by the bridge, keeps the progress bar hidden on later loads. The binding must
 * be inflated in onCreateView before onViewCreated or the show methods touch it. The title sent to
 * the host comes from the same transaction type.
 */
package app.dravano.verification

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import app.cards.jobs.CardsViewModel
import com.app.dravano.application.Config
import com.app.dravano.communication.CustomerInfoCallback
import com.app.dravano.communication.TransactionCallback
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.ui.payment.AddCardWebChromeClient as SetupAddCardWebView
import com.app.dravano.v2.ui.payment.ValidateCardWebChromeClient as SetupValidateCardWebView
import app.databinding.WebViewBinding2
import app.dispatch.ObserverDispatcher
import app.dravano.extensions.urlEncode
import app.viewmodel2.ViewModelFactory
import im.delight.android.webview.AdvancedWebView
import app.dravano.requests.SessionManager
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import java.io.UnsupportedEncodingException

class CardTransactionsFragment : BaseFragment(), AdvancedWebView.Listener {

    /**
     * Resolved against the host activity through the factory, and the lazy then keeps that first
     * instance; reading it while the fragment has no activity throws IllegalStateException.
     */
    val paymentViewModel: CardsViewModel by lazy {
        val activity = this.activity
        if (activity != null) {
            return@lazy ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, CardsViewModel::class.java)
        }
        throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * A missing argument gives an empty string, which matches no branch in onViewCreated, so
     * nothing is loaded and getTitleString returns null.
     */
    private val transactionType by lazy {
        arguments?.getString("ARG_TRANSACTION_TYPE") ?: ""
    }

    /**
     * Null when the host context does not implement the interface, in which case onResume sets no
     * title.
     */
    private val customerInfoCallback by lazy {
        context as? CustomerInfoCallback
    }

    val transactionCallback by lazy {
        context as? TransactionCallback
    }

    private lateinit var binding: WebViewBinding2
    /**
     * JsBridge methods are called off the UI thread, so the bridge posts its results back through
     * this main-looper handler.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Set by JsBridge.topupSuccess. Once it is true, showLoading hides the progress bar instead of
     * showing it.
     */
    var isTopupDone = false

    companion object {
        var isInstanceActive: Boolean = false
        /**
         * Lives in the companion, so every instance shares it, and each onCreate with arguments
         * overwrites it.
         */
        var isEmptyCardFlow = false
        /**
         * Only the type and the HTML are set here. The validate flow's card, basket and payment
         * keys and ARG_IS_EMPTY_CARD_FLOW must be added to the arguments by the caller, or they
         * fall back to their defaults.
         */
        fun newInstance(type: String, topUpHtml: String?) =
            CardTransactionsFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_TRANSACTION_TYPE", type)
                    putString("ARG_TRANSACTION_HTML", topUpHtml)
                }
            }
    }

    fun showWebView() {
        binding.webView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    fun showLoading() {
        binding.webView.visibility = View.INVISIBLE
        // Before a top-up completes, loading shows the spinner over an invisible WebView. After
        // the bridge reports a result, both stay hidden until onPageFinished.
        binding.progressBar.visibility = if (isTopupDone.not()) View.VISIBLE else View.GONE
    }

    override fun onPageStarted(url: String, favicon: Bitmap?) {
        showLoading()
    }

    override fun onPageFinished(url: String) {
        showWebView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Without arguments the shared flag keeps whatever value an earlier instance left.
        arguments?.let { isEmptyCardFlow = it.getBoolean("ARG_IS_EMPTY_CARD_FLOW", false) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, 2131558639, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        isInstanceActive = false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // findItem returns null when the menu lacks this item, and that case is skipped.
        menu.findItem(2131361921)?.let { it.isVisible = false }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, and a null title is sent as an empty string.
        customerInfoCallback?.onSetTitle(getTitleString() ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.apply {
            setListener(activity, this@CardTransactionsFragment)
            setGeolocationEnabled(true)
            // Cookies are enabled for all three flows, and the top-up branch relies on the cookie
            // it sets.
            setMixedContentAllowed(false)
            setCookiesEnabled(true)
            setThirdPartyCookiesEnabled(true)
            settings.domStorageEnabled = true
        }
        when (transactionType) {
            "TRANSACTION_TYPE_VALIDATE_CARD" -> {
                binding.webView.webChromeClient = SetupValidateCardWebView(this)
                val userRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
                val bankCardId = userRepository.cardDetailLiveData.value?.id
                val cvvCode = arguments?.getString("CARD_CVV_CODE") ?: ""
                val basketId = arguments?.getLong("BASKET_ID") ?: 0L
                val amount = arguments?.getInt("TOTAL_PRICE") ?: 0
                val subscriptionKey = arguments?.getString("INTENT_SUBSCRIPTION_KEY") ?: ""
                val paymentInvoiceId = arguments?.getInt("INTENT_DAIRY_INVOICE_PAYMENT_ID") ?: 0
                val isPartialPayment = arguments?.getBoolean("INTENT_DAIRY_IS_PARTIAL_PAYMENT") ?: false

                // A missing card id is encoded as the text "null". If the first encoding throws,
                // postdata stays empty, so the appended part begins with "&".
                var postdata = ""
                try {
                    postdata = "bankcard=" + bankCardId.toString().urlEncode() +
                        "&cvv_code=" + cvvCode.urlEncode() +
                        "&price=" + amount.toString().urlEncode()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                // With card 12, CVV 123, price 500 and no subscription key, the body becomes
                // bankcard=12&cvv_code=123&price=500&basket_id=0 when BASKET_ID is absent. A
                // non-empty key sends the subscription, payment id and partial-payment fields
                // instead.
                if (subscriptionKey.isNullOrEmpty().not()) {
                    try {
                        postdata += "&subscription_key=" + subscriptionKey.urlEncode() +
                            "&payment_id=" + ("$paymentInvoiceId").urlEncode() +
                            "&is_partial_payment=" + ("$isPartialPayment").urlEncode()
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        postdata += "&basket_id=" + basketId.toString().urlEncode()
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }
                binding.webView.addHttpHeader("X-Requested-With", "")
                val url = Config.BaseUrl.BASE_URL + "v2/oscarapi/check-3d-enrollment/"
                // toByteArray encodes the form body as UTF-8 before it is posted.
                binding.webView.postUrl(url, postdata.toByteArray())
            }
            "TRANSACTION_TYPE_ADD_CARD" -> {
                binding.webView.webChromeClient = SetupAddCardWebView(this)
                binding.webView.addHttpHeader("X-Requested-With", "")
                val sessionManager = SessionManager.instance
                    ?: throw IllegalStateException("Session repository must be initialized on app start")
                val userId = sessionManager.user?.userId
                // With no logged-in user id, nothing is loaded.
                if (userId != null) {
                    val url = Config.BaseUrl.BASE_URL + "v2/oscarapi/add-card-webview?user_id=" + userId
                    binding.webView.loadUrl(url)
                }
            }
            "TRANSACTION_TYPE_TOP_UP_FROM_CARD" -> {
                val cookieManager = CookieManager.getInstance()
                val baseUrl = Config.BaseUrl.BASE_URL
                // This checks only that the session manager exists. The cookie value itself is
                // read from preferences under SESSION_V3.
                if (SessionManager.instance == null) {
                    throw IllegalStateException("Session repository must be initialized on app start")
                }
                cookieManager.setCookie(baseUrl, PreferencesManager.getString("SESSION_V3"))
                // Registered before the HTML loads, so the page's script can call
                // mobile.topupSuccess.
                binding.webView.addJavascriptInterface(JsBridge(this), "mobile")
                val transactionHtml = arguments?.getString("ARG_TRANSACTION_HTML")
                transactionHtml?.let {
                    val body: ByteArray = it.trim().toByteArray()
                    // The HTML is trimmed and Base64-encoded, and the "base64" encoding argument
                    // tells loadData to decode it.
                    val base64 = Base64.encodeToString(body, Base64.NO_PADDING)
                    binding.webView.loadData(base64, "text/html; charset=utf-8", "base64")
                }
            }
        }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, not
        // when the fragment is.
        paymentViewModel.isProcessing.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }

    override fun getTitleString(): String? {
        // getString needs an attached fragment, so a detached one falls back to the base title.
        return if (this.isAdded) {
            when (transactionType) {
                "TRANSACTION_TYPE_ADD_CARD" ->
                    this.getString(2131952172)
                "TRANSACTION_TYPE_TOP_UP_FROM_CARD",
                "TRANSACTION_TYPE_VALIDATE_CARD" ->
                    this.getString(2131953268)
                else -> null
            }
        } else {
            super.getTitleString()
        }
    }

    override fun isStorePage(): Boolean {
        // In the empty-card flow two back-stack entries are popped before true is returned. The
        // pops are queued and run asynchronously by the fragment manager.
        if (isEmptyCardFlow) {
            activity?.supportFragmentManager?.popBackStack()
            activity?.supportFragmentManager?.popBackStack()
        }
        return true
    }

    /**
     * Left empty, so external page requests and page errors cause no action here.
     */
    override fun onExternalPageRequest(url: String) {
    }

    override fun onPageError(errorCode: Int, description: String, failingUrl: String) {
    }

    override fun onDownloadRequested(url: String, suggestedFilename: String, mimeType: String, contentLength: Long, contentDisposition: String, userAgent: String) {
        // Downloads are not handled here.
    }

}
