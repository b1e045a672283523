/*
 * Polls the BAF transaction status from the moment the fragment is attached until it is detached,
 * and mirrors progress into the view model's loadState. showWebView builds an RxJava interval that
 * calls BafStatusFetcher.apply on each tick, unwraps successful data on the main thread and hands
 * it to BafStatusConsumer. A thrown error goes to BafStatusFetcher.accept, while a failed response
 * opens a non-cancelable error dialog whose button backs out of the screen. pollingDisposables
 * holds the subscription and also marks that polling is running, so cancelPolling must clear it
 * before polling can start again.
 */
package app.dravano.verification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cards.jobs.CardsViewModel as BafViewModel
import app.ui.BaseDialogFragment
import app.ui.BaseFragment
import callback.DataListener
import com.app.dravano.R
import com.app.dravano.application.Constants
import app.viewmodel2.ViewModelFactory
import consumer.BafStatusConsumer
import app.databinding.ScreenFormBinding
import dialog.InformativeDialogFragment
import app.address.picker.ClickHandler
import app.cardinput.ClickDispatcher
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.viewmodel.ViewModelProviderHelper.obtainViewModel
import java.util.concurrent.TimeUnit

class BafPaymentFragment : BaseFragment() {
    companion object {
        const val defaultFlag = 0
    }

    lateinit var mBinding: ScreenFormBinding
    /**
     * Non-null exactly while a poll is running; showWebView refuses to start a second one and
     * cancelPolling disposes and nulls it.
     */
    var pollingDisposables: CompositeDisposable? = null
    var pollingStarted = false
    /**
     * Resolved lazily against the host activity, so the first access must come after attach or it
     * throws IllegalStateException.
     */
    val viewModel: BafViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        obtainViewModel(ViewModelFactory.getInstance(), fragmentActivity, BafViewModel::class.java)
    }
    var isActive = true

    /**
     * True when the bank asks for a one-time password (8 or more characters) instead of the SMS
     * and e-mail codes; the submit click reads it.
     */
    var isOtp = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ScreenFormBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Starts the status poll; with initialDelay 0 and period 30 the first request fires at once,
     * then at 30 s, 60 s and so on, until cancelled.
     */
    fun showWebView(initialDelay: Long, period: Long) {
        if (pollingDisposables != null) {
            return
        }

        // setValue applies the LOADING state synchronously and needs the main thread, which
        // onAttach runs on.
        viewModel.loadState.setValue(Constants.LoadingState.LOADING)

        val compositeDisposable = CompositeDisposable()
        // Stored before subscribing so a repeated call made while the stream is being built still
        // sees polling as started.
        pollingDisposables = compositeDisposable

        // Poll the BAF transaction status; a failed response is shown as an error dialog
        val statusResponses = Observable.interval(initialDelay, period, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .map(BafStatusFetcher(this, 0))
            .observeOn(AndroidSchedulers.mainThread())
        // A failed response opens the error dialog and yields nothing instead of data.
        val transStatus = statusResponses.flatMapMaybe { response ->
            if (response.success) {
                // A successful response without data is dropped, and polling simply carries on to
                // the next tick.
                response.data?.let { Maybe.just(it) } ?: Maybe.empty()
            } else {
                // Runs on the main thread because of the observeOn above; it cancels polling, so
                // the first failed response ends the poll.
                externalErrorResponse(response.message)
                Maybe.empty()
            }
        }
        // The second argument receives any exception thrown in apply, such as a failing request or
        // an unparsable basket id, and stops polling through accept.
        compositeDisposable.add(
            transStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BafStatusConsumer(this), BafStatusFetcher(this, 1))
        )
    }

    /**
     * Does nothing when no poll is running; nulling the field lets a later showWebView start a
     * fresh poll.
     */
    fun cancelPolling() {
        pollingDisposables?.dispose()
        pollingDisposables = null
    }

    /**
     * Clears the loader with postValue before showing the dialog, and falls back to the generic
     * error string when no message came back. If the fragment has no context, polling still stops
     * but no dialog is shown; otherwise confirming the dialog calls onBackPressed on the activity.
     */
    fun externalErrorResponse(error: String?) {
        cancelPolling()
        viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
        val erroMsg = error ?: getString(R.string.error)
        val context = context
        val fragmentManager = childFragmentManager
        val resultListener = object : DataListener {
            override fun onDataReceived(requestCode: Int, result: Array<out Any>) {
                activity?.onBackPressed()
            }
        }
        if (context != null) {
            BaseDialogFragment.showDialog(
                InformativeDialogFragment.newInstance(
                    message = erroMsg,
                    btnPosiText = context.getString(R.string.ok),
                    isCancelable = false
                ),
                fragmentManager,
                resultListener
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Polling begins at attach, before any view exists, so only the view model is touched
        // until onViewCreated binds it.
        showWebView(0L, 30L)
    }

    override fun onDetach() {
        super.onDetach()
        // Stops ticks so no status callbacks reach a fragment that has left its activity.
        cancelPolling()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets loadState so the view model is not left in LOADING after the screen goes away.
        viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The info block follows loadState, which the poll drives between LOADING, SUCCESS and
        // FAILURE.
        mBinding.screenInfo.bindState(this, viewModel.loadState, ClickHandler(this))
        mBinding.submitButton.setOnClickListener(ClickDispatcher(this))
    }
}
