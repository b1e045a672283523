/*
 * Binds an AccountTabMenuModel into a menu row with left and right icons, a title, an optional
 * subtitle, a count badge and a section divider. setModel sets bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears those bits under a lock, reads the model once and writes every
 * view whenever either bit is set. Missing icons and a missing title color fall back to resources.
 * The title size is picked from three dimensions by a fixed order of checks, and extra bits
 * recorded during the pass steer those later checks.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import account.tab.ui.AccountTabMenuModel
import app.binding.view.BindingAdapters.setImageDrawable
import app.binding.view.setViewVisibility
import app.binding.view.BindingAdapters.setViewVisible
import app.binding.view.BindingAdapters.setVisibleOrInvisible
import com.app.dravano.R

/**
 * The casts pin each mapped index to a superclass view; index 0 is the root layout and index 8 is
 * the barrier located by id.
 */
class CountBadgeBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DividerRowBinding(
    bindingComponent,
    root,
    0,
    bindings[6] as View,
    bindings[8] as Barrier,
    bindings[7] as View,
    bindings[5] as ImageView,
    bindings[1] as ImageView,
    bindings[0] as ConstraintLayout,
    bindings[2] as TextView,
    bindings[4] as TextView,
    bindings[3] as TextView
) {

    /**
     * Starts with every bit set, but the invalidateAll call in init replaces it with 2 before any
     * binding runs.
     */
    var mDirtyFlags: Long = -1L

    init {
        leftIconSpacer.tag = null
        sectionDivider.tag = null
        ivIconRight.tag = null
        ivIconLeft.tag = null
        rootLayout.tag = null
        tvPopCount.tag = null
        tvSubtitle.tag = null
        tvTitle.tag = null
        // Registers this binding on the root view after clearing the tags mapBindings used to find
        // the views.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Nine views are mapped; sViewsWithIds lets mapBindings find the barrier by its id and place
     * it at index 8.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    override fun setModel(model: AccountTabMenuModel?) {
        mModel = model
        synchronized(this) {
            // Bit 1 marks only the model as changed; the lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(37)
        requestRebind()
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // The model is read once into a local, so a setModel arriving mid-pass only affects the
        // next pass.
        val model = mModel
        val modelFlags = mDirtyFlags and 3L
        val iconRight: Drawable?
        val popCount: Int
        var iconLeft: Drawable?
        val titleColor: Int?
        val title: String?
        val subtitle: String?
        val isIconRightNull: Boolean
        val isTitleExtraSmall: Boolean
        val isIconLeftNull: Boolean
        val isTitleColorNull: Boolean
        val hasSubtitle: Boolean
        val showSectionDivider: Boolean
        val showTitle: Boolean
        val hasIconLeft: Boolean
        if (modelFlags != 0L) {
            val extraSmall: Boolean
            if (model != null) {
                iconRight = model.iconRight
                popCount = model.popCount
                extraSmall = model.isTitleExtraSmall
                iconLeft = model.iconLeft
                titleColor = model.titleColor
                title = model.title
                subtitle = model.subtitle
                showSectionDivider = model.showSectionDivider
            } else {
                // With no model every field takes its empty value; the null icons and null color
                // then fall through to the resource fallbacks below.
                showSectionDivider = false
                iconRight = null
                popCount = 0
                title = null
                subtitle = null
                iconLeft = null
                titleColor = null
                extraSmall = false
            }

            isIconRightNull = iconRight == null
            isTitleExtraSmall = extraSmall
            hasIconLeft = iconLeft != null
            isIconLeftNull = iconLeft == null
            isTitleColorNull = titleColor == null
            hasSubtitle = subtitle != null

            if (modelFlags != 0L) {
                mDirtyFlags = mDirtyFlags or (if (isIconRightNull) 8L else 4L)
            }
            if (mDirtyFlags and 3L != 0L) {
                // Bit 1024, meaning not extra small, is what later enables the lookup of
                // isTitleSmall; bit 2048 skips that lookup.
                mDirtyFlags = mDirtyFlags or (if (isTitleExtraSmall) 2048L else 1024L)
            }
            if (mDirtyFlags and 3L != 0L) {
                mDirtyFlags = mDirtyFlags or (if (isIconLeftNull) 8192L else 4096L)
            }
            if (mDirtyFlags and 3L != 0L) {
                mDirtyFlags = mDirtyFlags or (if (isTitleColorNull) 512L else 256L)
            }
            if (mDirtyFlags and 3L != 0L) {
                // Bit 32 marks a non-null subtitle and gates the emptiness check that decides
                // showSubtitle.
                mDirtyFlags = mDirtyFlags or (if (hasSubtitle) 32L else 16L)
            }

            // A null title counts as showable and only an empty string hides it: null keeps the
            // view shown, "" hides it.
            showTitle = !(title?.isEmpty() ?: false)
        } else {
            showTitle = false
            isIconRightNull = false
            iconRight = null
            popCount = 0
            title = null
            subtitle = null
            iconLeft = null
            titleColor = null
            isTitleExtraSmall = false
            isIconLeftNull = false
            isTitleColorNull = false
            hasSubtitle = false
            hasIconLeft = false
            showSectionDivider = false
        }

        val rightIcon: Drawable?
        val titleTextColor: Int
        if (mDirtyFlags and 3L != 0L) {
            rightIcon = if (isIconRightNull) {
                // A null right icon is replaced by a resource drawable loaded with the icon view's
                // context.
                AppCompatResources.getDrawable(ivIconRight.context, 2131231269)
            } else {
                iconRight
            }
            titleTextColor =
                if (isTitleColorNull) ViewDataBinding.getColorFromResource(tvTitle, 2131099692) else titleColor!!
            if (isIconLeftNull) {
                // A null left icon also gets a default drawable, but hasIconLeft stays false, so
                // that drawable goes to a view whose visibility follows hasIconLeft.
                iconLeft = AppCompatResources.getDrawable(ivIconLeft.context, 2131231617)
            }
        } else {
            rightIcon = null
            titleTextColor = 0
            iconLeft = null
        }

        // Example: a subtitle "Due today" sets bit 32 and yields true; an empty subtitle yields
        // false; a null subtitle skips the check and stays false.
        var showSubtitle = if (mDirtyFlags and 0x20L != 0L) !(subtitle?.isEmpty() ?: false) else false
        val smallTitleFlags = mDirtyFlags and 0x400L
        val titleDimension: Float
        if (smallTitleFlags != 0L) {
            // A null model gives false here, choosing the regular rather than the small dimension.
            val isTitleSmall = model?.isTitleSmall ?: false
            if (smallTitleFlags != 0L) {
                mDirtyFlags = mDirtyFlags or (if (isTitleSmall) 128L else 64L)
            }
            // getDimension returns pixels, which is why the size is later applied with
            // COMPLEX_UNIT_PX.
            titleDimension = tvTitle.resources.getDimension(if (isTitleSmall) 2131166162 else 2131166163)
        } else {
            titleDimension = 0.0F
        }

        val bindFlags = mDirtyFlags and 3L
        val titleTextSize: Float
        if (bindFlags != 0L) {
            // A missing subtitle forces showSubtitle to false whatever the earlier check produced.
            if (!hasSubtitle) {
                showSubtitle = false
            }
            // Extra small takes precedence; in that case bit 1024 was never set, so titleDimension
            // was not looked up and is 0.
            titleTextSize =
                if (isTitleExtraSmall) tvTitle.resources.getDimension(2131166157) else titleDimension
        } else {
            titleTextSize = 0.0F
            showSubtitle = false
        }

        if (bindFlags != 0L) {
            // The spacer and the left icon both follow hasIconLeft, so a row without a left icon
            // drops the spacer as well.
            setViewVisible(leftIconSpacer, hasIconLeft)
            setViewVisible(sectionDivider, showSectionDivider)
            setImageDrawable(ivIconRight, rightIcon)
            setImageDrawable(ivIconLeft, iconLeft)
            setVisibleOrInvisible(ivIconLeft, hasIconLeft)
            val countView = tvPopCount
            // Counts above nine are shown as "9+"
            if (popCount == 0) {
                countView.visibility = View.GONE
            } else if (popCount > 9) {
                countView.setBackgroundResource(2131231299)
                countView.text = String.format("%s+", 9)
                countView.visibility = View.VISIBLE
            } else {
                countView.setBackgroundResource(2131231029)
                countView.text = popCount.toString()
                countView.visibility = View.VISIBLE
            }
            TextViewBindingAdapter.setText(tvSubtitle, subtitle)
            setViewVisible(tvSubtitle, showSubtitle)
            TextViewBindingAdapter.setText(tvTitle, title)
            tvTitle.setTextColor(titleTextColor)
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
            // Title visibility is applied last, after its text, color and size are already set.
            setViewVisibility(tvTitle, showTitle)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 2 alone passes every mask 3 check, so this rebinds the whole row even if no
            // model bit is pending.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            37 -> {
                setModel(variable as AccountTabMenuModel?)
                true
            }

            else -> false
        }
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are registered here, so there is no field change to react to.
        return false
    }

    companion object {

        val sViewsWithIds = SparseIntArray()

        init {
            // Maps the barrier's view id to index 8 so mapBindings can locate it by id; init
            // clears no tag for it.
            sViewsWithIds.put(R.id.lblTitleSubtitle, 8)
        }
    }
}
