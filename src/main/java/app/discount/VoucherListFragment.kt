/*
 * Shows the vouchers held by the activity-owned VoucherViewModel as a spaced list, or an
 * empty-state panel when there are none, plus a count badge. The data is read once from
 * vouchers.value in onViewCreated rather than observed, so later changes do not redraw this
 * screen. Tapping a voucher posts a dismiss event that TourDialogFragment reacts to, logs an
 * analytics event, and then either applies the voucher or opens a details dialog, chosen by the
 * IS_TO_USE_VOUCHER argument.
 */
package app.discount

import adapters.VoucherAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.donation.RecyclerViewUtils
import app.observers.BundleFactory
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.SingleEvent as Event
import app.viewmodel2.ViewModelFactory
import app.voucher.VoucherViewModel
import app.rewards.dialog.VoucherDetailsDialog
import androidx.core.content.ContextCompat
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.homeScreen.Voucher
import app.databinding.ScreenListBinding9

class VoucherListFragment :
    BaseFragment() {
    private val viewModel by lazy {
        checkNotNull(activity) { "ViewModel can be accessed only when Fragment is attached" }.let { requireActivity ->
            ViewModelProviderHelper.get(
                ViewModelFactory.getInstance(), requireActivity, VoucherViewModel::class.java
            )
        }
    }
    private lateinit var binding: ScreenListBinding9

    fun getVoucherViewModel(): VoucherViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ScreenListBinding9.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If vouchers.value is still null, the method returns early, leaving list, empty panel and
        // count untouched.
        super.onViewCreated(view, savedInstanceState)

        (getVoucherViewModel().vouchers.value ?: return).let { data ->
            data.vouchers?.ifEmpty { null }?.let { list ->
                binding.listView.run {
                    // ifEmpty turns an empty list into null, so both a null and an empty list take
                    // the empty-panel branch below.
                    layoutManager = LinearLayoutManager(requireContext())
                    RecyclerViewUtils.setSpacing(12, 12, this)

                    // Without arguments or the IS_TO_USE_VOUCHER key the flag is false;
                    // onClickVoucher reads the same flag.
                    adapter = VoucherAdapter(
                        list,
                        arguments?.getBoolean("IS_TO_USE_VOUCHER", false) ?: false,
                        this@VoucherListFragment::onClickVoucher
                    )
                }
            } ?: run {
                binding.infoPanel.run {
                    setEmptyContent(
                        R.drawable.ic_no_voucher_available, SpannableStringBuilder().apply {
                            // Inside this apply the receiver is the String, so length is the
                            // title's length, not the builder's; a 15-character title gets its
                            // bold, size and colour spans over 0..15.
                            getString(R.string.title_no_voucher_yet).apply {
                                append(this)
                                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(RelativeSizeSpan(1.1f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.sunglow_yellow)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                // The blank lines are appended after the spans are set, and
                                // EXCLUSIVE_EXCLUSIVE keeps the spans from growing over them.
                                append("\n\n")
                            }
                            // Here length is the builder's, taken after the title and its two
                            // newlines; with a 15-character title start is 17, and a 40-character
                            // message is styled over 17..57.
                            val start = length
                            getString(R.string.msg_no_voucher_yet).apply {
                                append(this)
                                setSpan(RelativeSizeSpan(0.9f), start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.light_blue_300)), start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        },
                        R.color.gray,
                        true,
                    )
                    setState(Constants.LoadingState.EMPTY)
                }
            }
            // The badge uses data.count rather than the list size; the text is set even when a
            // zero or negative count hides it.
            val count = data.count
            binding.tvVoucherCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.tvVoucherCount.text = count.toString()
        }
    }

    private fun onClickVoucher(voucher: Voucher) {
        // TourDialogFragment dismisses its tour on any event from this LiveData, whatever the
        // string.
        getVoucherViewModel().navigationEvent2.setValue(Event("DISMISS_TOUR_DIALOG", null))
        val analyticsTracker = getVoucherViewModel().analyticsTracker
        // The analytics bundle carries title, code, count and description of the tapped voucher.
        val bundle = BundleFactory.create("Title", voucher.title, "Code", voucher.code)
        bundle.putInt("Count", voucher.voucherCount)
        bundle.putString("Description", voucher.description)
        analyticsTracker.logEvent("Discount_Center_Voucher_Tapped", bundle)
        // When the flag is true the voucher is applied through the view model with
        // "DiscountCenterList" as source, and no details dialog opens.
        if (arguments?.getBoolean("IS_TO_USE_VOUCHER", false) ?: false) {
            getVoucherViewModel().applyVoucher(voucher.code, "DiscountCenterList")
        } else {
            // The details dialog receives the voucher as a Parcelable under "VOUCHER" and is shown
            // in this fragment's child fragment manager.
            VoucherDetailsDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("VOUCHER", voucher)
                }
            }.show(childFragmentManager, null)
        }
    }
}
