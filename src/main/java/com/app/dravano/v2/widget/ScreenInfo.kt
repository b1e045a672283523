/*
 * Shows a screen-wide status panel driven by a LiveData of LoadingState. observe, or one of its
 * many aliases, registers the observers, and setLoadingStateView draws each state into the
 * binding's progress bar, primary and secondary texts, message text and action button. Texts,
 * icons, tints and backgrounds come first from XML attributes in init and then from the setters.
 * They are read only when a state is drawn, so a setter must run before the state it affects
 * arrives. Optional skeleton placeholders are built by setupSkeletons and switched by the loading
 * and result states, while isCompleted latches after a completed state so that later FAILURE or
 * SUCCESS updates do not hide it.
 */
package com.app.dravano.v2.widget

import app.cart2.AddressObserver
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.commonproduct.adapters.ClickHandler
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.DataBindingUtils
import com.faltenreich.skeletonlayout.SkeletonLayout
import app.databinding.LoadingButtonBinding
import app.dispatch.ObserverDispatcher
import app.dravano.requests.SessionManager
import skeleton.SkeletonSwitchable
import skeleton.skeletonize
import skeletonlist.RecyclerSkeleton
import app.promotions.TouchConsumer

open class ScreenInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * LinearLayout while it is being constructed.
     */
    var mBinding: LoadingButtonBinding =
        LoadingButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These fallback tints are used when the progressBarTint or actionButtonTint attributes are
     * absent.
     */
    private var progressTint = ContextCompat.getColor(context, R.color.primary_color)
    private var buttonTint = ContextCompat.getColor(context, R.color.primary_color)

    internal var defaultVisible = true
    /**
     * The empty string is only the starting value: init replaces it with the emptyText attribute,
     * which is null when that attribute is missing.
     */
    internal var emptyText: String? = ""
    var buttonText: String? = ""
    var textSuccess: String? = ""
    /**
     * showCompleted shows messageText only when this is non-blank; it is set through
     * setOrderNumber.
     */
    var textOrderNumber: String? = null
    private var emptyIcon: Drawable? = null
    private var errorIcon: Drawable? = null
    private var noInternetIcon: Drawable? = null
    /**
     * When non-null, this takes precedence over emptyText in the EMPTY state.
     */
    private var emptyStyledText: SpannableStringBuilder? = null

    @ColorRes
    private var emptyBackground: Int = R.color.background_shade

    internal var errorText: String = ""
    private var loadingText: String? = ""
    private var noInternetText: String = ""

    private var onComplete: (() -> Unit)? = null
    internal var clickListener: View.OnClickListener? = null
    private lateinit var loadingState: LiveData<LoadingState?>
    /**
     * Undoes the registrations made by the last observe call. It is invoked before each new
     * registration, so the view does not stay subscribed to an earlier source.
     */
    private var removeObservers: (() -> Unit)? = null
    /**
     * showLoading sets this to null. After that, SKELETON_LOADING falls back to the spinner until
     * setupSkeletons builds a new list.
     */
    var skeletonViews: ArrayList<SkeletonSwitchable>? = arrayListOf()

    /**
     * showCompleted sets this latch. While it is true, FAILURE and SUCCESS are ignored; LOADING,
     * SKELETON_LOADING, observe and setCompletedState(false) clear it.
     */
    protected var isCompleted: Boolean = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL

        // Read through the theme so that values set in styles also apply. The recycle in finally
        // frees the array even if one of the reads throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ScreenInfo, 0, 0)

        try {
            //Default attributes
            this.buttonText = typedArray.getString(R.styleable.ScreenInfo_buttonText)
            this.emptyText = typedArray.getString(R.styleable.ScreenInfo_emptyText)
            this.textSuccess = typedArray.getString(R.styleable.ScreenInfo_successText)
            this.loadingText = typedArray.getString(R.styleable.ScreenInfo_loadingText)
            this.emptyIcon = typedArray.getDrawable(R.styleable.ScreenInfo_emptyIcon)
            // read but not used
            typedArray.getDrawable(R.styleable.ScreenInfo_completedIcon)
            this.noInternetIcon = typedArray.getDrawable(R.styleable.ScreenInfo_noInternetIcon)
            this.progressTint = typedArray.getColor(R.styleable.ScreenInfo_progressBarTint, progressTint)
            this.buttonTint = typedArray.getColor(R.styleable.ScreenInfo_actionButtonTint, buttonTint)
        } finally {
            typedArray.recycle()
        }

        // These two texts come from string resources, not from attributes. setErrorText can
        // replace errorText later.
        this.errorText = context.getString(R.string.error_screen_title)
        this.noInternetText = context.getString(R.string.no_internet_text)


        errorIcon = ContextCompat.getDrawable(context, R.drawable.ic_general_error_icon)
        // loaded but not used
        ContextCompat.getDrawable(context, R.drawable.ic_smiley)
        // Falls back to ic_my_cart only when the noInternetIcon attribute was not given.
        noInternetIcon = noInternetIcon ?: ContextCompat.getDrawable(context, R.drawable.ic_my_cart)

        mBinding.progressBar.progressTintList = ColorStateList.valueOf(progressTint)
        mBinding.actionButton.backgroundTintList = ColorStateList.valueOf(buttonTint)

        // The loader stays hidden; every state below uses progressBar for progress instead.
        mBinding.loader.root.visibility = View.GONE
        mBinding.actionButton.setOnClickListener(ClickHandler(context, this))
        setOnTouchListener(TouchConsumer)
    }

    /**
     * Starts drawing a new loading source. It stores onComplete and the listener, rebuilds the
     * skeletons, removes the previous source's observers and then registers an ObserverDispatcher
     * for this view. When verifyAddress is true it also observes the shared UserRepository address
     * LiveData through an AddressObserver, and the removal lambda then covers both observers. A
     * RecyclerView in skeletons with a null layout makes it throw IllegalArgumentException.
     */
    fun observe(
        lifecycleOwner: LifecycleOwner,
        observable: LiveData<LoadingState?>,
        clickListener: View.OnClickListener? = null,
        verifyAddress: Boolean = true,
        skeletons: Map<View, Int?>? = null,
        onComplete: (() -> Unit)? = null
    ) {
        this.onComplete = onComplete

        setupSkeletons(skeletons)

        loadingState = observable
        // Reset so that results from the new source are not swallowed by a completed screen left
        // over from the previous one.
        isCompleted = false

        this.clickListener = clickListener
        // This must run before the new registration; once removeObservers is replaced, the old
        // observers can no longer be removed through it.
        removeObservers?.invoke()
        removeObservers = null
        val source = loadingState
        val stateObserver = ObserverDispatcher(this)
        source.observe(lifecycleOwner, stateObserver)
        // Replaced below when the address is observed as well.
        removeObservers = { source.removeObserver(stateObserver) }
        if (verifyAddress) {
            // Creates and publishes the singleton on first use, so every ScreenInfo shares one
            // address LiveData.
            var repository = UserRepository.instance
            if (repository == null) {
                repository = UserRepository()
                UserRepository.instance = repository
            }
            val addressData = repository.addressLiveData
            val addressObserver = AddressObserver(this, onComplete, clickListener)
            addressData.observe(
                lifecycleOwner,
                addressObserver
            )
            removeObservers = {
                source.removeObserver(stateObserver)
                addressData.removeObserver(addressObserver)
            }
        }
    }

    /**
     * The other names callers use for [observe]; each observes with the default address check,
     * except [observeLoadingState].
     */
    @Suppress("UNCHECKED_CAST")
    fun bind(
        lifecycleOwner: LifecycleOwner,
        observable: LiveData<out LoadingState?>,
        clickListener: View.OnClickListener? = null,
        onComplete: (() -> Unit)? = null
    ) = observe(lifecycleOwner, observable as LiveData<LoadingState?>, clickListener, onComplete = onComplete)

    fun bindState(owner: LifecycleOwner, state: LiveData<out LoadingState?>, listener: View.OnClickListener? = null, onComplete: (() -> Unit)? = null) = bind(owner, state, listener, onComplete)
    fun observeState(owner: LifecycleOwner, state: LiveData<out LoadingState?>, listener: View.OnClickListener? = null, onComplete: (() -> Unit)? = null) = bind(owner, state, listener, onComplete)
    fun setup(owner: LifecycleOwner, state: LiveData<out LoadingState?>, listener: View.OnClickListener? = null, onComplete: (() -> Unit)? = null) = bind(owner, state, listener, onComplete)
    /** [observe] of the loading state alone: no address check. */
    @Suppress("UNCHECKED_CAST")
    fun observeLoadingState(owner: LifecycleOwner, state: LiveData<out LoadingState?>, listener: View.OnClickListener? = null, onComplete: (() -> Unit)? = null) =
        observe(owner, state as LiveData<LoadingState?>, listener, verifyAddress = false, onComplete = onComplete)
    fun showState(owner: LifecycleOwner, state: LiveData<out LoadingState?>, listener: View.OnClickListener? = null, onComplete: (() -> Unit)? = null) = bind(owner, state, listener, onComplete)
    fun bindStatus(owner: LifecycleOwner, state: LiveData<out LoadingState?>, listener: View.OnClickListener? = null, onComplete: (() -> Unit)? = null) = bind(owner, state, listener, onComplete)
    fun bindLoadingState(owner: LifecycleOwner, state: LiveData<out LoadingState?>, listener: View.OnClickListener? = null, onComplete: (() -> Unit)? = null) = bind(owner, state, listener, onComplete)
    fun observeLoading(owner: LifecycleOwner, state: LiveData<out LoadingState?>, listener: View.OnClickListener? = null, onComplete: (() -> Unit)? = null) = bind(owner, state, listener, onComplete)
    /**
     * Draws a state directly without an observer; the isCompleted latch still applies.
     */
    fun setState(loadingState: LoadingState) = setLoadingStateView(loadingState)

    /**
     * [observe] with its defaults and [retry] as the action button's listener. [traversables] maps
     * views to the tag id that marks their items; they get no skeleton placeholders here.
     */
    fun setEmptyContentWithDefaults(owner: LifecycleOwner, state: LiveData<out LoadingState?>, retry: View.OnClickListener?, traversables: Map<View, Int>? = null) = bind(owner, state, retry)

    /**
     * For screens whose loading is a true/false flag: the loader shows while [loading] holds true
     * and the view hides when it turns false.
     */
    fun showAndHide(owner: LifecycleOwner, loading: LiveData<Boolean?>) {
        // A null value counts as false, so both null and false hide the whole view.
        loading.observe(owner) { isLoading ->
            if (isLoading == true) showLoading() else this.isVisible = false
        }
    }

    /**
     * [showAndHide] with a retry listener: [clickHandler] is the action button's listener.
     */
    fun bind(owner: LifecycleOwner, loadingState: LiveData<Boolean?>, clickHandler: View.OnClickListener?) {
        this.clickListener = clickHandler
        showAndHide(owner, loadingState)
    }

    open fun setLoadingStateView(loadingState: LoadingState) {
        when (loadingState) {
            LoadingState.LOADING -> {
                // Clearing the latch lets a later FAILURE or SUCCESS take effect again.
                isCompleted = false
                showLoading()
            }
            LoadingState.NO_INTERNET -> {
                // Shows the retry button together with noInternetText. The icon here is always
                // ic_my_cart, whatever the noInternetIcon attribute holds.
                hideSkeletons()
                this.isVisible = true
                mBinding.progressBar.isVisible = false
                mBinding.secondaryText.isVisible = false
                mBinding.primaryText.isVisible = true
                mBinding.actionButton.isVisible = true

                val faceDrawable =
                    AppCompatResources.getDrawable(context, R.drawable.ic_my_cart)
                mBinding.primaryText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    faceDrawable,
                    null,
                    null
                )
                mBinding.primaryText.text = noInternetText
                this.setBackgroundColor(ContextCompat.getColor(context, R.color.background_shade))

            }
            LoadingState.EMPTY -> {
                hideSkeletons()
                this.isVisible = true
                mBinding.progressBar.isVisible = false
                mBinding.secondaryText.isVisible = false
                mBinding.primaryText.isVisible = true
                // The EMPTY state never shows the action button. If emptyIcon is null, any icon
                // already on primaryText stays.
                mBinding.actionButton.isVisible = false
                if (emptyIcon != null)
                    mBinding.primaryText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        emptyIcon,
                        null,
                        null
                    )

                // Styled text from setEmptyContent wins over emptyText. Calling setEmptyContent
                // with a null message makes this fall back to emptyText.
                emptyStyledText?.let {
                    mBinding.primaryText.text = it
                } ?: run {
                    mBinding.primaryText.text = emptyText
                }
                // emptyBackground starts as background_shade and changes through setEmptyContent
                // or setEmptyBackground.
                this.setBackgroundColor(ContextCompat.getColor(context, emptyBackground))
            }
            LoadingState.FAILURE -> {
                // A completed screen stays up: FAILURE is dropped until isCompleted is cleared.
                if (!isCompleted) {
                    hideSkeletons()

                    this.isVisible = true
                    mBinding.progressBar.isVisible = false
                    mBinding.primaryText.isVisible = true
                    mBinding.actionButton.isVisible = true
                    mBinding.secondaryText.isVisible = false
                    // Throws if SessionManager.instance is null, so the session must exist before
                    // any FAILURE reaches this view.
                    val session = SessionManager.instance
                        ?: throw IllegalStateException("Session repository must be initialized on app start")
                    // On a first launch this shows the generic error icon and errorText. Otherwise
                    // the failure is shown with noInternetIcon and noInternetText.
                    if (session.isFirstLaunch) {
                        showMessage(this.errorIcon, this.errorText)
                    } else
                        showMessage(this.noInternetIcon, this.noInternetText)
                }
            }
            LoadingState.COMPLETED -> showCompleted(false)
            LoadingState.COMPLETED_SAD -> showCompleted(true)
            LoadingState.SUCCESS -> {
                // Uses the same latch as FAILURE: SUCCESS hides the view only when no completed
                // state is showing.
                if (!isCompleted) {
                    hideSkeletons()
                    this.isVisible = false
                }
            }
            LoadingState.SKELETON_LOADING -> {
                isCompleted = false
                // Used only while skeletonViews is non-null. It hides the primary text and button
                // and shows each skeleton, leaving progressBar and secondaryText as they were.
                // After showLoading has nulled the list, this branch shows the spinner instead.
                skeletonViews?.let {
                    mBinding.primaryText.isVisible = false
                    mBinding.actionButton.isVisible = false
                    this.setBackgroundColor(ContextCompat.getColor(context, R.color.semi_transparent_85))
                    (it).forEach { skeleton ->
                        skeleton.showSkeleton()
                    }
                } ?: showLoading()
            }
            else -> {
                // Any other enum value hides the view.
                this.isVisible = false
            }
        }
    }

    /**
     * Shows the spinner over a translucent background and hides the message and button. It also
     * discards the skeletons: each is restored to its original view and the list is dropped, so a
     * later SKELETON_LOADING shows this spinner until setupSkeletons runs again.
     */
    fun showLoading() {
        this.isVisible = true
        mBinding.progressBar.isVisible = true
        mBinding.primaryText.isVisible = false
        mBinding.actionButton.isVisible = false
        // Cleared first so an old message is not left behind; it is filled again only when
        // loadingText is non-empty.
        mBinding.secondaryText.text = null
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.semi_transparent_85))

        hideSkeletons()
        skeletonViews = null
        if (!loadingText.isNullOrEmpty()) {
            mBinding.secondaryText.text = loadingText
            mBinding.secondaryText.isVisible = true
        }
    }

    /**
     * Shows the done panel with a smiley, or with the sad icon when isSad is true, as for
     * COMPLETED_SAD. secondaryText and the button label keep their previous text when textSuccess
     * or buttonText is blank. messageText shows only when textOrderNumber is non-blank.
     */
    open fun showCompleted(isSad: Boolean) {
        hideSkeletons()
        val drawable =
            if (isSad) R.drawable.ic_sad_icon else R.drawable.ic_smiley

        this.isVisible = true
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.background_shade))

        mBinding.progressBar.visibility = GONE

        mBinding.secondaryText.isVisible = true
        mBinding.messageText.isVisible = !textOrderNumber.isNullOrBlank()
        if (!textSuccess.isNullOrBlank()) {
            mBinding.secondaryText.text = textSuccess
        }

        mBinding.primaryText.isVisible = true
        mBinding.actionButton.isVisible = true
        if (!buttonText.isNullOrBlank())
            mBinding.actionButton.text = buttonText

        mBinding.primaryText.setCompoundDrawablesWithIntrinsicBounds(
            null,
            AppCompatResources.getDrawable(context, drawable),
            null,
            null
        )
        // Set last, after the panel is drawn, so that later FAILURE or SUCCESS values from the
        // same source cannot replace it.
        isCompleted = true
    }

    /** API **/

    fun setupSkeletons(views: Map<View, Int?>?) {
        // Always starts a fresh list. A null or empty map therefore leaves no skeletons and drops
        // those from an earlier call.
        skeletonViews = arrayListOf()
        views?.forEach { (view, layout) ->

            if (view is RecyclerView) {
                skeletonViews?.apply {
                    // A RecyclerView needs a layout id for its placeholder items. A null id
                    // throws, which stops processing the rest of the map.
                    this += if (layout == null) {
                        throw IllegalArgumentException("Skeleton layout not passed for attached RecyclerView")
                    } else {
                        // grids show more placeholder items than linear lists
                        val itemCount = if (view.layoutManager is GridLayoutManager) 10 else 3
                        RecyclerSkeleton(
                            view,
                            layout,
                            itemCount,
                            ContextCompat.getColor(view.context, SkeletonLayout.DEFAULT_MASK_COLOR),
                            25.0f,
                            true,
                            ContextCompat.getColor(view.context, SkeletonLayout.DEFAULT_SHIMMER_COLOR),
                            2000L
                        )
                    }
                }
            } else
                skeletonViews?.apply {
                    // Any other view is wrapped by skeletonize, and its Int value from the map is
                    // not used.
                    this += view.skeletonize(
                        ContextCompat.getColor(view.context, SkeletonLayout.DEFAULT_MASK_COLOR),
                        25.0f,
                        true,
                        ContextCompat.getColor(view.context, SkeletonLayout.DEFAULT_SHIMMER_COLOR),
                        2000L
                    )
                }
        }
    }

    fun hideSkeletons() {
        // Restores each skeleton to its original view. Nothing happens while the list is null
        // after showLoading.
        skeletonViews?.forEach { it.showOriginal() }
    }

    fun showButtonMessage(
        title: String,
        btnTitle: String,
        @ColorRes backgroundColor: Int
    ) {
        // Changes the title, button label and background directly without touching the visibility
        // of this view or primaryText. The label is not stored in buttonText, so the next state
        // drawn may overwrite it.
        this.mBinding.primaryText.text = title
        this.mBinding.actionButton.text = btnTitle
        this.mBinding.actionButton.isVisible = true

        this.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
    }

    fun showMessage(
        messageIcon: Drawable?,
        message: String?
    ) {
        this.mBinding.primaryText.text = message
        if (messageIcon != null) {
            this.mBinding.primaryText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                messageIcon,
                null,
                null
            )
            // The icon padding is set to 0 only when setEmptyContent was given addSpaceForIcon as
            // true; otherwise the layout's padding stays.
            if (hasDrawablePadding) {
                this.mBinding.primaryText.compoundDrawablePadding = 0
            }
        }

        // Always background_shade, whatever emptyBackground holds.
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.background_shade))
    }

    // for Empty
    fun setEmptyMessage(
        @DrawableRes messageIcon: Int?,
        message: String?
    ) {
        // A null or empty message keeps the previous emptyText. emptyStyledText is not cleared and
        // still takes precedence in the EMPTY state.
        message?.let {
            if (it.isNotEmpty())
                this.emptyText = it
        }
        // A null icon keeps the current emptyIcon.
        if (messageIcon != null) {
            this.emptyIcon = ContextCompat.getDrawable(context, messageIcon)
        }
    }

    // for Empty
    fun setEmptyContent(
        @DrawableRes messageIcon: Int?,
        message: SpannableStringBuilder?,
        @ColorRes background: Int,
        addSpaceForIcon: Boolean = false
    ) {
        // Passing null clears the styled text, so the EMPTY state falls back to emptyText.
        emptyStyledText = message
        if (messageIcon != null) {
            this.emptyIcon = ContextCompat.getDrawable(context, messageIcon)
        }
        this.emptyBackground = background
        // showMessage reads this when FAILURE draws its message.
        hasDrawablePadding = addSpaceForIcon
    }

    fun setBtnText(title: String) {
        // Updates the visible label and stores it for showCompleted, which applies only non-blank
        // values.
        this.mBinding.actionButton.text = title
        this.buttonText = title
    }

    fun setErrorText(message: String) {
        this.mBinding.primaryText.text = message
        // errorText is shown again by FAILURE on a first launch.
        this.errorText = message
    }

    @Suppress("unused")
    fun setSuccessTitle(title: String) {
        this.mBinding.secondaryText.text = title
        this.textSuccess = title
    }

    @Suppress("unused")
    fun setWalletBalance(balance: Float?) {
        // A null balance leaves the message text untouched. Otherwise the amount is formatted as a
        // price by DataBindingUtils and shown through setOrderNumber.
        balance?.apply {
            setOrderNumber(DataBindingUtils.getPriceWithCurrency(context, this))
        }
    }

    fun setOrderDays(numDays: Int) {
        // For example, a numDays of 3 is formatted into the order_placed_days_ago string.
        setOrderNumber(context.getString(R.string.order_placed_days_ago, numDays))
    }

    fun setOrderNumber(text: String?) {
        // A null value shows empty text and makes showCompleted hide messageText.
        this.mBinding.messageText.text = text ?: ""
        this.textOrderNumber = text
    }

    fun setClickListener(listener: View.OnClickListener?) {
        this.clickListener = listener
    }

    /** The content last set through [update]. */
    var screenInfoState = ScreenInfoState()

    /**
     * Shows the state that [transform] makes from the current one: the empty message (emoji above
     * text) and the action button with its label and click.
     */
    fun update(transform: (ScreenInfoState) -> ScreenInfoState) {
        // transform receives the last stored state, so a caller changes only the fields it needs.
        // The result is stored before it is drawn.
        val state = transform(screenInfoState)
        screenInfoState = state
        // A null emptyScreenState keeps the current primary text. Otherwise the emoji sits on its
        // own line above the text.
        state.emptyScreenState?.let { mBinding.primaryText.text = "${it.emoji}\n${it.text}" }
        mBinding.actionButton.text = state.mButtonText
        // A null label hides the button.
        mBinding.actionButton.isVisible = state.mButtonText != null
        // Replaces any previous listener; a null mButtonClick clears it.
        clickListener = state.mButtonClick?.let { click -> View.OnClickListener { click() } }
        this.isVisible = true
    }

    fun setCompletedState(completed: Boolean) {
        // Setting this to true blocks FAILURE and SUCCESS from changing the view; false lets them
        // through again.
        this.isCompleted = completed
    }

    fun setEmptyBackground(@ColorRes background: Int) {
        this.emptyBackground = background
    }

    fun setEmptyText(text: String?) {
        // Null or empty text is ignored, so this setter cannot clear emptyText.
        if (!text.isNullOrEmpty()) {
            this.emptyText = text
        }
    }

    fun setLoadingText(text: String?) {
        // Null or empty text is ignored. A non-empty loadingText is shown under the spinner by
        // showLoading.
        if (!text.isNullOrEmpty()) {
            this.loadingText = text
        }
    }

    /**
     * Set by setEmptyContent; while true, showMessage sets the icon padding to 0.
     */
    private var hasDrawablePadding = false
}
