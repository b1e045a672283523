/*
 * Binds one TiffinItemViewModel to a selectable item card. setItem observes the item and marks bit
 * 0x1, and invalidateAll marks 0x2. executeBindings clears the flags and, when either bit was set,
 * derives the visibility of the checkbox, picker and remove button and the texts from the item's
 * quantity and data. Click listeners wrap the item, and a selected item's data is handed to its
 * manageOptionsCallback during binding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import app.binding.view.BindingAdapters.setImageUrl
import app.binding.view.BindingAdapters.setViewVisibilityGone
import app.callback.setPriceText
import app.dialog2.DispatchClickListener
import app.ramadan.widgets.BackClickListener
import app.tiffin.TiffinItemViewModel
import com.app.dravano.ui.widgets.AppSupportCheckBox
import com.app.dravano.v2.widget.QuantityPicker
import com.google.android.material.card.MaterialCardView

/**
 * The 1 passed up is the single observed slot that setItem uses. Slots 0-7 of the view array are
 * tagged views, and 8-9 are found by id.
 */
class SelectableItemBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : CartItemBinding2(bindingComponent, view, 1,
    os[0] as MaterialCardView?,
    os[6] as AppSupportCheckBox?,
    os[8] as Guideline?,
    os[9] as CardView?,
    os[7] as QuantityPicker?,
    os[5] as ImageView?,
    os[1] as ImageButton?,
    os[3] as AppCompatTextView?,
    os[4] as AppCompatTextView?,
    os[2] as AppCompatTextView?
) {
  // 0x1: item changed, 0x2: full rebind
  @JvmField
  var dirtyFlags: Long = -1L

  /**
   * There are no included layouts, so mapBindings gets null for the includes and fills a 10-slot
   * array.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) :
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds))

  init {
    this.cardView.setTag(null)
    this.checkBox.setTag(null)
    this.quantityPicker.setTag(null)
    this.thumbnail.setTag(null)
    this.removeButton.setTag(null)
    this.nameText.setTag(null)
    this.priceText.setTag(null)
    this.quantityText.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }
  /**
   * Setting only 0x2 is enough, because executeBindings masks the flags with 0x3 and redoes
   * everything.
   */
  override fun invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L
    }
    requestRebind()
  }
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  /**
   * Only id 67 sets the item; any other id returns false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when(variableId) {
        67 -> {
            setItem(variable as TiffinItemViewModel?)
        }
        else -> variableSet = false
    }
    return variableSet
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> return onChangeItem((`object` as TiffinItemViewModel?), fieldId)
    }
    return false
  }
  private fun onChangeItem(Item: TiffinItemViewModel?, fieldId: Int): Boolean {
    // field id 0 stands for any property of the item
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  /**
   * Slot 0 is registered first, so later property changes on the item come back through
   * onChangeItem as bit 0x1.
   */
  override fun setItem(Item: TiffinItemViewModel?) {
    updateRegistration(0, Item)
    this.item = Item
    synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
    }
    notifyPropertyChanged(67)
    super.requestRebind()
  }

  override fun executeBindings() {
    val dirtyFlags = synchronized(this) {
        val flags = this.dirtyFlags
        this.dirtyFlags = 0L
        flags
    }
    val item = this.item
    var checkBoxListener: DispatchClickListener? = null
    // Either the item bit or the full-rebind bit selects the item branch. With a null item the
    // defaults below apply: the texts clear, the checkbox and picker are hidden, and the remove
    // button and labels get visibility 0, which is View.VISIBLE.
    val itemDirtyFlags = dirtyFlags and 0x3L
    var removeButtonVisibility = 0
    var descriptionVisibility = 0
    var priceVisibility = 0
    var quantityPickerVisible = false
    var checkBoxVisible = false
    var description: String? = null
    var removeButtonListener: BackClickListener? = null
    var title: String? = null
    var selected = false
    var price = 0.0f
    var displayImage: String? = null
    // With quantity 0 on a non-required item, the checkbox and description show, the price label
    // is INVISIBLE so its space stays, the picker is hidden and the remove button is gone. With
    // quantity 1 the picker and price show while the checkbox and description are hidden. With
    // quantity 2 the remove button shows and the picker is hidden.
    if (itemDirtyFlags != 0L && item != null) {
        displayImage = item.itemData.displayImage
        val quantity = item.quantity
        removeButtonVisibility = View.GONE
        descriptionVisibility = if (quantity == 0) View.VISIBLE else View.GONE
        priceVisibility = if (quantity == 0) View.INVISIBLE else View.VISIBLE
        quantityPickerVisible = true
        checkBoxVisible = quantity == 0 && !item.itemData.required
        description = item.itemData.description
        removeButtonListener = BackClickListener(item)
        title = item.itemData.title
        // Binding has a side effect here: a selected item's data is reported to
        // manageOptionsCallback.
        if (item.itemData.isSelected) {
            item.manageOptionsCallback.setPrimaryOption(item.itemData)
        }
        selected = item.itemData.isSelected
        if (item.quantity == 2) {
            removeButtonVisibility = View.VISIBLE
        }
        checkBoxListener = DispatchClickListener(item)
        price = item.itemData.price
        // With quantity 1 a selected item is reported again; any other quantity hides the picker.
        if (item.quantity == 1) {
            if (item.itemData.isSelected) {
                item.manageOptionsCallback.setPrimaryOption(item.itemData)
            }
        } else {
            quantityPickerVisible = false
        }
    }
    if (itemDirtyFlags != 0L) {
      // Every view is written even when only the full-rebind bit is set, so a null item resets
      // them all.
      CompoundButtonBindingAdapter.setChecked(this.checkBox, selected)
      this.checkBox.setOnClickListener(checkBoxListener)
      setViewVisibilityGone(this.checkBox, checkBoxVisible)
      setViewVisibilityGone(this.quantityPicker, quantityPickerVisible)
      setImageUrl(this.thumbnail, displayImage)
      this.removeButton.setOnClickListener(removeButtonListener)
      this.removeButton.setVisibility(removeButtonVisibility)
      this.removeButton.setSelected(selected)
      TextViewBindingAdapter.setText(this.nameText, description)
      this.nameText.setVisibility(descriptionVisibility)
      TextViewBindingAdapter.setText(this.priceText, title)
      this.priceText.setVisibility(View.VISIBLE)
      this.quantityText.setVisibility(priceVisibility)
      setPriceText(this.quantityText, price)
    }
  }
  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      // The two views found by id fill slots 8 and 9, which the constructor passes as the
      // guideline and the card view.
      sViewsWithIds.put(2131362185, 8)
      sViewsWithIds.put(2131362383, 9)
    }
  }
}
