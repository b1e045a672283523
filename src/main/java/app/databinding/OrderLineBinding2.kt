/*
 * Binds an OrderLine to a row of four text views: price, a combined attributes-and-instructions
 * line, title and quantity. setVariable stores the line, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under a lock, then writes the views only when a line
 * is present, so with no line the views keep whatever they showed before.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R as DataBindingR
import app.callback.setPriceWithCurrency
import adapters.TextBindingAdapter
import com.app.dravano.R
import com.app.dravano.data.entities.OrderLine

class OrderLineBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : BaseFormBinding(
  bindingComponent, view, 0, os[4] as TextView,
  os[3] as TextView, os[2] as TextView, os[1] as TextView
) {
  var dirtyFlags: Long = -1
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    if (43 == variableId) {
      extraView = variable as OrderLine?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1
      }
      notifyPropertyChanged(43)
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
    var quantity: Int
    var quantityString: String? = null
    val quantityParentModel = extraView as OrderLine?
    if (dirtyFlagsLocal and 0x3L != 0L) {
      quantity = 0
      if (quantityParentModel != null) {
        quantity = quantityParentModel.quantity
      }
      quantityString = quantity.toString()
    }
    if (dirtyFlagsLocal and 0x3L != 0L && quantityParentModel != null) {
      val order = quantityParentModel
      (primaryView as TextView).apply {
        // A price string that is not a number becomes null before it reaches the currency
        // formatter.
        setPriceWithCurrency(this, order.linePriceExclusiveTax!!.toFloatOrNull())
      }
      (secondaryView as TextView).apply {
        val context = context
        val result = StringBuilder()
        // Attributes are joined with ", " and instructions follow on a new line, so attributes
        // Large and Spicy with instructions give "Large, Spicy" and then the instructions line.
        // Blank instructions are dropped, and no newline is added when there are no attributes.
        result.append(
          order.attributes.joinToString(", ")
        )
        order.instructions?.let {
          if (it.isNotBlank()) {
            if (result.isNotBlank()) {
              result.append("\n")
            }
            result.append(context.getString(R.string.instructions_quotes_s_f, order.instructions))
          }
        }
        text = result.toString()
        text.also {
          // Hides the view when both parts were empty, so rows without attributes or instructions
          // take no space.
          visibility = if (it.isNullOrBlank()) View.GONE else View.VISIBLE
        }
      }
      TextBindingAdapter.setText(tertiaryView as TextView, order.title)
      TextBindingAdapter.setText(quaternaryView as TextView, quantityString)
    }
  }

  init {
    (primaryView as TextView).tag = null
    (secondaryView as TextView).tag = null
    (tertiaryView as TextView).tag = null
    (os[0] as ConstraintLayout).tag = null
    (quaternaryView as TextView).tag = null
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
    ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null)
  )
}
