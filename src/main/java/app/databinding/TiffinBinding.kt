/*
 * Binds a TiffinProductViewModel to a product screen: a date line, the product title, a price and
 * a details label, plus click listeners on the icon and the back button. The view model's
 * selectionMode decides both how the date line is formatted and which of the price and details
 * views is visible. setVariable stores the view model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under a lock, derives all values from the view model,
 * then writes them to the views.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R as DataBindingR
import androidx.recyclerview.widget.RecyclerView
import app.callback.setPriceText
import app.dialog2.DispatchClickListener
import app.ramadan.widgets.BackClickListener
import app.tiffin.TiffinProductViewModel
import com.app.dravano.R
import com.google.android.material.textview.MaterialTextView
import adapters.TextBindingAdapter
import dates.ServerTimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TiffinBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : ListScreenBaseBinding(
  bindingComponent,
  view,
  0,
  os[7] as ConstraintLayout, os[1] as ImageView,
  os[6] as ImageButton, os[8] as RecyclerView,
  os[10] as AppCompatTextView, os[11] as MaterialTextView,
  os[9] as LinearLayout, os[5] as AppCompatTextView,
  os[4] as AppCompatTextView, os[2] as AppCompatTextView,
  os[3] as AppCompatTextView
) {
  var dirtyFlags: Long = -1
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    if (66 == variableId) {
      viewModel = variable as TiffinProductViewModel?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1
      }
      notifyPropertyChanged(66)
      requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun executeBindings() {
    var dirtyFlagsLocal: Long
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags
      dirtyFlags = 0
    }
    val viewModel = viewModel
    var viewModelFormatDeliveryDateProductOrderTime: String? = null
    // These default to 0, which equals View.VISIBLE, so with a null view model the back button,
    // price and details views are all shown and the click listeners are cleared.
    var backButtonVisibility = 0
    var tiffinPriceTextViewVisibility = 0
    var tiffinProductDetailsTextViewVisibility = 0
    var viewModelProductTitle: String? = null
    var parsedPrice: Float? = null
    var pvViewModel2: DispatchClickListener? = null
    var viewModelProductIsSelected: Boolean? = null
    var pvViewModel1: BackClickListener? = null
    var viewModelProductStockRecordPriceExclTax = 0F
    if (dirtyFlagsLocal and 0x3L != 0L) {
      if (viewModel != null) {
        viewModelFormatDeliveryDateProductOrderTime = when (viewModel.selectionMode) {
          0 -> {
            // Range from the order date to the Saturday of that week
            val viewModelProductOrderTime = viewModel.product?.orderTime
            val weekEnd = Calendar.getInstance()
            val weekStart = Calendar.getInstance().apply {
              ServerTimeUtils.setTime(this, viewModelProductOrderTime ?: 0L)
            }
            val startText = SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(weekStart.time)
            ServerTimeUtils.setTime(weekEnd, viewModelProductOrderTime ?: 0L)
            // Moves within the same calendar week, as set by the default locale's first day of
            // week; with weeks starting Sunday, an order on a Wednesday ends on the Saturday three
            // days later.
            weekEnd.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
            val weekEndCopy = Calendar.getInstance().apply {
              timeInMillis = ServerTimeUtils.toMillis(weekEnd)
            }
            // Both ends use the "MMMM dd" pattern joined by " - ", giving a full month name and a
            // two-digit day on each side.
            startText + " - " + SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(weekEndCopy.time)
          }
          // Modes 1 and 2 delegate to the view model's own formatter; any other mode shows "N/A".
          1, 2 -> viewModel.formatDeliveryDate(viewModel.product?.orderTime)
          else -> "N/A"
        }
        val modelSelectionMode = viewModel.selectionMode
        // The back button starts hidden and is shown only for mode 0 further down. Mode 0 also
        // shows the price and hides the details label, and other modes do the reverse.
        backButtonVisibility = View.GONE
        tiffinPriceTextViewVisibility = if (modelSelectionMode == 0) View.VISIBLE else View.GONE
        tiffinProductDetailsTextViewVisibility = if (modelSelectionMode == 0) View.GONE else View.VISIBLE
        viewModelProductTitle = viewModel.product?.title
        val viewModelProductStockRecordPriceExclTaxBacking = viewModel.product?.stockrecord?.price_excl_tax
        // A null or blank price string becomes 0F; otherwise the string is parsed directly, so a
        // non-numeric value throws NumberFormatException.
        parsedPrice = if (!viewModelProductStockRecordPriceExclTaxBacking.isNullOrBlank()) {
          viewModelProductStockRecordPriceExclTaxBacking.toFloat()
        } else {
          0F
        }
        // New listener objects wrapping the view model are created on each pass and replace the
        // previous ones.
        pvViewModel2 = DispatchClickListener(viewModel)
        if (viewModel.selectionMode == 0) {
          backButtonVisibility = View.VISIBLE
        }
        viewModelProductIsSelected = viewModel.product?.isSelected
        pvViewModel1 = BackClickListener(viewModel)
      }
      viewModelProductStockRecordPriceExclTax = parsedPrice ?: 0F
    }
    if (dirtyFlagsLocal and 0x3L != 0L) {
      iconView.setOnClickListener(pvViewModel2)
      backButton.visibility = backButtonVisibility
      backButton.setOnClickListener(pvViewModel1)
      // The back button's selected state mirrors the product's isSelected, and defaults to false
      // when either the view model or the product is missing.
      backButton.setSelected(viewModelProductIsSelected ?: false)
      TextBindingAdapter.setText(primaryLabel, viewModelFormatDeliveryDateProductOrderTime)
      TextBindingAdapter.setText(secondaryLabel, viewModelProductTitle)
      tertiaryLabel.visibility = tiffinPriceTextViewVisibility
      setPriceText(tertiaryLabel, viewModelProductStockRecordPriceExclTax)
      quaternaryLabel.visibility = tiffinProductDetailsTextViewVisibility
    }
  }

  init {
    iconView.tag = null
    (os[0] as LinearLayout).tag = null
    backButton.tag = null
    primaryLabel.tag = null
    secondaryLabel.tag = null
    tertiaryLabel.tag = null
    quaternaryLabel.tag = null
    view.setTag(DataBindingR.id.dataBinding, this)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2.toLong()
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlags != 0L
    }
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  constructor(bindingComponent: DataBindingComponent?, view: View) : this(
    bindingComponent,
    view,
    ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIds)
  )

  companion object {
    val viewIds = SparseIntArray()

    init {
      viewIds.put(R.id.bg_image_view, 7)
      viewIds.put(R.id.rv_dates, 8)
      viewIds.put(R.id.title_amount_text_view, 9)
      viewIds.put(R.id.subscription_end_text_view, 10)
      viewIds.put(R.id.subscription_start_text_view, 11)
    }
  }
}
