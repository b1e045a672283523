/*
 * Binds a dairy invoice order to a list row: the order's date, quantity text and status go into
 * three views, with the date reformatted and the status colored. setInvoice or setVariable stores
 * the invoice, marks a dirty bit and requests a rebind. The data binding framework later calls
 * executeBindings, which takes and clears the flags under a lock and then writes the views.
 * Construction clears layout tags, registers the binding on the root view and forces a first full
 * bind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R as DataBindingR
import app.dravano.extensions.applyTextColor
import compat.ContextColors
import com.app.dravano.R
import com.app.dravano.data.enums.OrderState
import com.app.dravano.milkVertical.data.model.remote.invoice.response.DairyInvoiceOrder
import adapters.TextBindingAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class DairyInvoiceBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : InvoiceOrderBinding(
  bindingComponent, view, 0, os[4] as View,
  os[3] as TextView, os[2] as TextView,
  os[1] as TextView
) {
  /**
   * Bit 0x1 marks a new invoice and bit 0x2 a full invalidation; starting at -1 sets every bit, so
   * the first pass always binds.
   */
  var dirtyFlags: Long = -1
  override fun setInvoice(model: DairyInvoiceOrder?) {
    invoice = model
    synchronized(this) {
      dirtyFlags = dirtyFlags or 1
    }
    notifyPropertyChanged(11)
    requestRebind()
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    if (11 == variableId) {
      setInvoice(variable as DairyInvoiceOrder?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun executeBindings() {
    var dirtyFlagsLocal: Long
    synchronized(this) {
      // Reading and clearing in one locked step means a setInvoice that arrives mid-bind sets its
      // bit again and triggers another pass, so the change is not lost.
      dirtyFlagsLocal = dirtyFlags
      dirtyFlags = 0
    }
    val invoiceParentModel = invoice
    var invoiceDate: String? = null
    var invoiceQuantity: String? = null
    var invoiceStatus: String? = null
    // With a null invoice all three values stay null, so the date view is cleared, the amount is
    // set to null and the status falls to the yellow default.
    if (dirtyFlagsLocal and 0x3L != 0L) {
      if (invoiceParentModel != null) {
        invoiceDate = invoiceParentModel.date
        invoiceQuantity = invoiceParentModel.quantityText
        invoiceStatus = invoiceParentModel.status
      }
    }
    if (dirtyFlagsLocal and 0x3L != 0L) {

      orderIdView.apply {
        val date = invoiceDate
        var isoFormat: String? = null
        val inPattern = "yyyy-MM-dd'T'HH:mm:ss"
        val outPattern = "dd MMM yyyy"
        val inSdf = SimpleDateFormat(inPattern, Locale.ENGLISH)
        val outSdf = SimpleDateFormat(outPattern, Locale.ENGLISH)
        try {
          // Unparseable input throws and is caught below, which leaves the date text null rather
          // than showing the raw server string.
          val dt = date?.let { inSdf.parse(it) }
          if (dt != null) {
            isoFormat = outSdf.format(dt)
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
        text = isoFormat
      }

      TextBindingAdapter.setText(amountView, invoiceQuantity)
      dateView.apply {
        val status = invoiceStatus
        text = status
        when (status) {
          OrderState.DELIVERED.status -> {
            applyTextColor(R.color.colorGreen)
          }
          OrderState.SKIP.status -> {
            // Replaces the raw status text set just above with the localized skipped label.
            setText(R.string.status_skipped)
            val statusColor = ContextColors.getColor(context, R.color.colorYellow)
            setTextColor(statusColor)
          }
          else -> {
            applyTextColor(R.color.colorYellow)
          }
        }
      }
    }
  }

  init {
    (os[0] as ConstraintLayout).tag = null
    orderIdView.tag = null
    amountView.tag = null
    dateView.tag = null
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
    bindingComponent, view,
    ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds)
  )

  companion object {
    val viewIds = SparseIntArray()

    init {
      viewIds.put(R.id.ivOrderIcon, 4)
    }
  }
}
