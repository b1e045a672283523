/*
 * Keeps at most one RadioButton checked among buttons found anywhere inside the views passed to
 * addView. Each button found gets the shared childListener, and all checking goes through
 * setChecked. That method unchecks the previous id and checks the new one while the updating flag
 * is set, so these programmatic changes do not feed back. It then records the id and notifies the
 * listener.
 */
package com.app.dravano.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * A radio group whose radio buttons may sit anywhere below it (rows added with addView hold the
 * button inside their own layout): at most one of them is checked, and the listener hears the
 * checked id (-1 when none).
 */
class CustomRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: CustomRadioGroup, checkedId: Int)
    }

    /**
     * Listener adapter: onCheckedChanged forwards the same id to onVariantSelected.
     */
    interface OnVariantSelectedListener : OnCheckedChangeListener {
        fun onVariantSelected(group: CustomRadioGroup, selectedId: Int)

        override fun onCheckedChanged(group: CustomRadioGroup, checkedId: Int) = onVariantSelected(group, checkedId)
    }

    /**
     * View.NO_ID (-1) when nothing is checked; it changes only inside setChecked.
     */
    var checkedRadioButtonId: Int = View.NO_ID
        private set

    private var listener: OnCheckedChangeListener? = null
    /**
     * True while setChecked flips buttons itself, so childListener ignores those callbacks instead
     * of re-entering setChecked.
     */
    private var updating = false

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (updating) return@OnCheckedChangeListener
        // A user check selects that button; unchecking the currently checked button clears the
        // group to NO_ID, while unchecking any other button changes nothing.
        if (isChecked) {
            setChecked(button.id)
        } else if (button.id == checkedRadioButtonId) {
            setChecked(View.NO_ID)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun check(id: Int) {
        // Re-checking the current id does nothing, and the listener is not called.
        if (id == checkedRadioButtonId) return
        setChecked(id)
    }

    fun clearCheck() = check(View.NO_ID)

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        attachButtons(child)
    }

    private fun attachButtons(view: View) {
        if (view is RadioButton) {
            // The group finds buttons by id, so a button without one gets a generated id.
            if (view.id == View.NO_ID) view.id = View.generateViewId()
            // A button added already checked takes over; with several pre-checked buttons, the
            // last one attached stays checked.
            if (view.isChecked) {
                setChecked(view.id)
            }
            view.setOnCheckedChangeListener(childListener)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) attachButtons(view.getChildAt(i))
        }
    }

    private fun setChecked(id: Int) {
        updating = true
        // Example: with 3 checked, check(7) unchecks 3, checks 7, records 7 and notifies with 7.
        if (checkedRadioButtonId != View.NO_ID) setButtonState(checkedRadioButtonId, false)
        if (id != View.NO_ID) setButtonState(id, true)
        updating = false
        checkedRadioButtonId = id
        listener?.onCheckedChanged(this, id)
    }

    /**
     * The id is looked up in this group's subtree; an id that is missing or not a CompoundButton
     * is skipped, yet setChecked still records it.
     */
    private fun setButtonState(id: Int, checked: Boolean) {
        (findViewById<View>(id) as? CompoundButton)?.isChecked = checked
    }
}
