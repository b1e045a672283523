/*
 * Shows a full-screen dialog that repeats the currency tab strip with only the chosen tab visible,
 * and below it the selected currency's price, icon, title and latest transaction. The tab index
 * comes from the "CURRENCY_POSITION" argument, and the currency details come from the
 * activity-scoped view model, whose selectedCurrency the caller sets before showing the dialog.
 * onViewCreated builds the tabs from getCurrencies(), posts the selection of the chosen tab, then
 * fills the detail and transaction views. Back press and the logo, actions and divider clicks
 * dismiss the dialog.
 */
package app.pelviren.currency

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.binding.view.FormatUtils
import app.dravano.clickhandler.ClickDispatcher
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.resolveThemeColor
import app.pelviren.tour3.CurrencyMetaInfo
import app.pelviren.ui.PelviRenLandingViewModel as PelviRenViewModel
import compat.ContextColors
import app.databinding.TabLayoutBinding
import dates.ServerTimeUtils
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CurrencyDetailDialog : DialogFragment() {
    /**
     * Read once from the arguments. It is null only when no arguments were set; a bundle without
     * the key gives 0.
     */
    private val tabPositionLazy by lazy {
        (arguments)?.getInt("CURRENCY_POSITION")
    }
    val selectedTabPosition: Int? get() = tabPositionLazy
    lateinit var binding: TabLayoutBinding
    /**
     * Scoped to the host activity, so this is the same instance CurrencyTabsFragment writes
     * selectedCurrency into. It throws if first read before the fragment is attached.
     */
    private val viewModelLazy: PelviRenViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.provideViewModel(ViewModelFactory.getInstance(), fragmentActivity, PelviRenViewModel::class.java)
    }
    val pelvirenViewModel: PelviRenViewModel get() = viewModelLazy

    fun getViewModel(): PelviRenViewModel = pelvirenViewModel

    fun getSelectedIndex(): Int? = selectedTabPosition

    /**
     * onCreateDialog reads this value through `theme`.
     */
    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CurrencyDialog(requireContext(), theme)
    }

    /**
     * Back press goes straight to dismiss() rather than through the fragment.
     */
    class CurrencyDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
        override fun onBackPressed() {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onViewCreated relies on binding being assigned here first.
        binding = TabLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabLayout.visibility = View.VISIBLE
        binding.actionsLayout.background.alpha = 150
        binding.rootLayout.background = ContextColors.getDrawable(requireContext(), R.drawable.dialog_background)
        // The cast needs the parent to give margin layout params. Start, end and top get the
        // column_gutter offset; the bottom margin is left as it is.
        binding.rootLayout.let { container ->
            container.layoutParams = (container.layoutParams as ViewGroup.MarginLayoutParams).apply {
                (container.resources.getDimensionPixelOffset(R.dimen.column_gutter)).also { dimension ->
                    marginStart = dimension
                    marginEnd = dimension
                    topMargin = dimension
                }
            }
        }

        // When the list is null or empty, no tabs are built and neither the tab listener nor the
        // divider click listener is attached.
        pelvirenViewModel.getCurrencies().takeIf { !it.isNullOrEmpty() }?.run {
            binding.tabLayout.run {
                // Each currency becomes the tab at its own index. A null item still gets a tab,
                // with its count and coin left unset.
                forEachIndexed { index, currencyItem ->
                    newTab().run {
                        setCustomView(R.layout.item_currency_tab)
                        customView.run {
                            this?.findViewById<TextView>(R.id.tvCount)?.text = currencyItem?.getPoints()
                            currencyItem?.currencyCode?.let { code ->
                                this?.findViewById<ImageView>(R.id.ivCoin)?.let { imageView ->
                                    imageView.loadImageDefaults(pelvirenViewModel.translate(code), R.drawable.ic_coin_placeholder)
                                }
                            }
                            // The item layout found here is what receives the border in the next
                            // block.
                            this?.findViewById<ConstraintLayout>(R.id.itemLayout)
                        }.run {
                            this?.setBackgroundResource(R.drawable.settings_item_border)
                        }
                        // Tabs other than the selected one stay in place but are hidden
                        val tabIndex = this@CurrencyDetailDialog.selectedTabPosition
                        // A null position hides every tab. For example, with five currencies and
                        // position 2, only tab 2 shows its count and coin. INVISIBLE rather than
                        // GONE keeps each tab's width.
                        if (tabIndex == null || index != tabIndex) {
                            this.view.alpha = 0f
                            customView.run {
                                this?.findViewById<TextView>(R.id.tvCount)
                            }.run {
                                this?.visibility = View.INVISIBLE
                            }
                            customView.run {
                                this?.findViewById<ImageView>(R.id.ivCoin)
                            }.run {
                                this?.visibility = View.INVISIBLE
                            }
                        }
                        addTab(this, index)
                    }
                }
            }
            // Because the select is posted, it runs after the listener added below is already
            // registered.
            selectedTabPosition?.let { position ->
                binding.tabLayout.getTabAt(position)?.let { tab ->
                    binding.tabLayout.post(tab::select)
                }
            }
            binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this@CurrencyDetailDialog))
            binding.dividerView.setOnClickListener(DialogClickListener(this@CurrencyDetailDialog, 2))
        }

        // With no selected currency, the price, icon, text and transaction views keep their layout
        // defaults.
        pelvirenViewModel.selectedCurrency?.run {
            binding.priceView.run {
                text = amount?.let { value ->
                    FormatUtils.formatPrice(value.toLong())
                }
            }
            currencyCode?.let { code ->
                binding.iconView.loadImageDefaults(pelvirenViewModel.translate(code), R.drawable.ic_coin_placeholder)
                // Title and description are set only when metadata exists for the code; otherwise
                // both keep their layout text.
                val currency = CurrencyMetaInfo.findCurrencyInfo(code)
                if (currency != null) {
                    binding.run {
                        valueView.text = currency.title
                        labelView.text = currency.description
                    }
                }
            }
            // Both views depend only on whether a last transaction exists.
            binding.footerView.visibility = if (lastTransaction != null) View.VISIBLE else View.GONE
            binding.titleView.visibility = if (lastTransaction != null) View.VISIBLE else View.GONE
            lastTransaction?.let { transaction ->
                binding.overlayView.visibility = View.GONE
                binding.toolbarContent.root.visibility = View.VISIBLE
                binding.toolbarContent.run {
                    iconView.setImageResource(if (transaction.credit) R.drawable.currency_up else R.drawable.currency_down)
                    val calendar = Calendar.getInstance()
                    // The calendar starts at the current time and is then set from the
                    // transaction's server date.
                    ServerTimeUtils.setCalendarDate(calendar, transaction.dateCreated)
                    footerView.text = transaction.title
                    // Locale.ENGLISH fixes the month name language; hh with a gives 12-hour time
                    // with an AM/PM marker.
                    subtitleView.text = SimpleDateFormat("dd MMMM, yyyy 'at' hh:mm a", Locale.ENGLISH).format(calendar.time)
                    // Only the magnitude is shown, so -12.5 displays as 12.5. Direction is carried
                    // by the up/down icon and by the text color: the contrast color for credit,
                    // the error color otherwise.
                    titleView.text = FormatUtils.formatFloatPrice(if (transaction.amount < 0.0f) Math.abs(transaction.amount) else transaction.amount)
                    titleView.setTextColor(if (transaction.credit) titleView.resolveThemeColor(R.color.colorBgContrast) else titleView.resolveThemeColor(R.color.colorError))
                }
            }
        }
        // Logo and actions clicks dismiss through DialogClickListener. The footer click goes to
        // ClickDispatcher instead.
        binding.logoView.setOnClickListener(DialogClickListener(this, 0))
        binding.footerView.setOnClickListener(ClickDispatcher(this))
        binding.actionsLayout.setOnClickListener(DialogClickListener(this, 1))
    }
}
