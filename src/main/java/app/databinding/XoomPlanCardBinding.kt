/*
 * Binds one XoomPlan into a selectable plan card: the name, first benefit, best-value badge,
 * selected icon, price and select button, all tinted with the plan's color. setPlan sets bit 1 and
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under a lock and, when
 * either bit is set, writes every view in one pass. Text and visibility come from locals read off
 * the plan, while colors and the price are read straight from the plan object.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.view.setViewVisibility
import app.binding.view.BindingAdapters.setViewVisible
import com.app.dravano.R
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.v2.models.xoom.XoomPlan
import com.app.dravano.v2.models.xoom.getPlanColor
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/**
 * Index 0 is the root layout and index 8 is located by id through sViewsWithIds; the remaining
 * indices come from binding tags.
 */
class XoomPlanCardBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : XoomPlanBinding(
    bindingComponent,
    root,
    0,
    bindings[6] as MaterialButton,
    bindings[3] as ImageView,
    bindings[7] as TextView,
    bindings[5] as TextView,
    bindings[8] as TextView,
    bindings[2] as TextView,
    bindings[4] as TextView,
    bindings[1] as MaterialCardView
) {

    /**
     * Starts with every bit set, but the invalidateAll call in init replaces it with 2 before any
     * binding runs.
     */
    var mDirtyFlags: Long = -1L

    init {
        selectButton.tag = null
        iconImage.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        tvBestValue.tag = null
        tvBenefit.tag = null
        tvPlanName.tag = null
        tvPrice.tag = null
        planCard.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    override fun setPlan(plan: XoomPlan?) {
        this.plan = plan
        synchronized(this) {
            // Bit 1 marks only the plan as changed; the lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(74)
        requestRebind()
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val plan = this.plan
        var benefit: String? = null
        var isSelected = false
        // Bits 1 and 2 both mean the whole card must be rebound.
        val planFlags = mDirtyFlags and 3L
        val isBestValue: Boolean
        val name: String?
        val hasBenefit: Boolean

        if (planFlags != 0L) {
            val selected: Boolean
            if (plan != null) {
                isBestValue = plan.isBestValue
                selected = plan.selected
                name = plan.name
                // Only benefit1 is shown; with no plan the benefit stays null and its view gets
                // hasBenefit false.
                benefit = plan.benefit1
            } else {
                name = null
                isBestValue = false
                selected = false
            }
            hasBenefit = benefit != null
            isSelected = selected
        } else {
            name = null
            isBestValue = false
            hasBenefit = false
        }

        if (planFlags != 0L) {
            // This block requires a non-null plan, since the colors, free-trial flag and price are
            // read from it directly.
            val planRequired = plan!!
            selectButton.setBackgroundColor(planRequired.getPlanColor(selectButton.context))
            // Selected plans show the selected string; all others show a different string
            // resource.
            selectButton.text = selectButton.context.getString(
                if (isSelected) com.app.dravano.R.string.selected else 2131952960
            )
            // The icon appears only on the selected card and is tinted with the plan color.
            setViewVisible(iconImage, isSelected)
            iconImage.setColorFilter(planRequired.getPlanColor(iconImage.context))
            setViewVisible(tvBestValue, isBestValue)
            TextViewBindingAdapter.setText(tvBenefit, benefit)
            setViewVisibility(tvBenefit, hasBenefit)
            TextViewBindingAdapter.setText(tvPlanName, name)
            // A free trial replaces the price with a fixed string resource; otherwise the price is
            // formatted with its currency through DataBindingUtils.
            tvPrice.text = if (planRequired.isFreeTrial) {
                tvPrice.context.getString(2131952088)
            } else {
                DataBindingUtils.getPriceWithCurrency(tvPrice.context, planRequired.price)
            }
            tvPrice.setTextColor(planRequired.getPlanColor(tvPrice.context))
            // The card stroke uses the same plan color, so button, icon, price text and border
            // share one color.
            planCard.setStrokeColor(planRequired.getPlanColor(planCard.context))
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            74 -> {
                setPlan(variable as XoomPlan?)
                true
            }

            else -> false
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 2 alone passes the mask 3, so this rebinds the whole card even with no new plan.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        args: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are registered here, so there is no field change to react to.
        return false
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            // Lets mapBindings locate the view with this id and place it at index 8.
            sViewsWithIds.put(R.id.xoom_flow_wrapper, 8)
        }
    }
}
