/*
 * Binds a plan detail to a screen. setVariable stores the XoomPlanDetail and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings rebinds every view whenever either bit is set. The
 * plan's end and start times become formatted dates, canCancel controls priceText visibility,
 * activePlan fills noteText, and the day counts drive the progress bar. Nothing is observed, so a
 * change inside the same plan object appears only after setVariable or invalidateAll.
 */
package app.databinding

import adapters.TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.library.R
import androidx.recyclerview.widget.RecyclerView
import app.binding.view.BindingAdapters.setViewVisibilityGone
import app.callback.CalendarUtils
import com.app.dravano.ui.widgets.ConstraintLayoutAppBarObservant
import com.app.dravano.v2.models.xoom.XoomPlanDetail
import com.app.dravano.v2.widget.ScreenInfo
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Slot 0 is the root, slots 1 to 5 are the bound views, and slots 6 to 16 are the id-mapped views.
 */
class XoomPlanDetailBinding2(
	 bindingComponent: DataBindingComponent?, 
	 root: View, 
	 bindings: Array<Any?>
) : XoomPlanDetailBinding(
	bindingComponent, root, 0
	, bindings[15] as Button
	, bindings[6] as NestedScrollView
	, bindings[9] as View
	, bindings[11] as View
	, bindings[13] as View
	, bindings[8] as RecyclerView
	, bindings[16] as ScreenInfo
	, bindings[3] as TextView
	, bindings[5] as TextView
	, bindings[12] as TextView
	, bindings[10] as TextView
	, bindings[7] as TextView
	, bindings[14] as TextView
	, bindings[2] as TextView
	, bindings[1] as TextView
	, bindings[4] as ProgressBar
) {
	/**
	 * -1 marks every bit pending until the invalidateAll in init narrows the flags to 2.
	 */
	var mDirtyFlags: Long = -1

	init {
		(bindings[0] as ConstraintLayoutAppBarObservant).setTag(null)
		this.titleText.setTag(null)
		this.priceText.setTag(null)
		this.termsText.setTag(null)
		this.noteText.setTag(null)
		this.progressBar.setTag(null)
		root.setTag(R.id.dataBinding, this)
		invalidateAll()
	}

	public override fun hasPendingBindings(): Boolean {
	    synchronized(this) {
	        // Returns true from construction until the first pass clears the flags, and again
	        // after each setter call.
	        return mDirtyFlags != 0L
	    }
	}

	public override fun invalidateAll() {
	    synchronized(this) { 
	        // Bit 2 lies inside mask 0x3, so a full rebind runs the single binding branch.
	        mDirtyFlags = 2 
	    } 
	    requestRebind()
	}

	public override fun onFieldChange(
		localFieldId: Int, 
		obj: Any?, 
		fieldId: Int
	): Boolean {
	    return false
	}

	public override fun setVariable(variableId: Int, variable: Any?): Boolean {
	    val variableSet  = when  (variableId) {
	        73 -> {
				this.mPlanDetail = variable as XoomPlanDetail?
		        synchronized(this) {
		            mDirtyFlags = mDirtyFlags or 1L
		        }
		        notifyPropertyChanged(73)
		        requestRebind()
			   true
	        }
	        else -> false
	    }
	    // Returns false for any id other than 73, so unknown variables are reported as not set.
	    return variableSet
	}

	public override fun executeBindings() {
		var planDetailGetActivePlan : String? = null
		var planDetailGetCanCancel  = false
		var planDetailGetDaysUsed   = 0
		var planDetailGetTotalDays  = 0
		// Snapshot and clear under the lock, so a setter that runs during this pass schedules
		// another pass.
		val mDirtyFlagsLocal = 
			synchronized(this) {
				val dirtyFlagsCurrent = mDirtyFlags
				mDirtyFlags = 0
				dirtyFlagsCurrent
			}
		// 0x3 covers both bits, so either a new plan or a full rebind triggers the whole pass;
		// there is no finer branch.
		val isDirtyFlagsLocal = mDirtyFlagsLocal and 0x3L != 0L

		val planDetail: XoomPlanDetail? = this.mPlanDetail
		if (isDirtyFlagsLocal) {
			if (planDetail != null) {
				// read planDetail.totalDays
				planDetailGetTotalDays  = planDetail.totalDays
				// read planDetail.canCancel
				planDetailGetCanCancel  = planDetail.canCancel
				// read planDetail.activePlan
				planDetailGetActivePlan = planDetail.activePlan
				// read planDetail.daysUsed
				planDetailGetDaysUsed   = planDetail.daysUsed
			}
		}
		if (isDirtyFlagsLocal) {
			if (planDetail != null) {
				// When planDetail is null, the two date texts are not written and keep their
				// earlier values, while the other views are reset to defaults.
				val calendar = CalendarUtils.createCalendar("getInstance()", planDetail.endTime, "<this>")
				val locale = Locale.ENGLISH
				// The pattern gives the full English month name, a two-digit day and a four-digit
				// year, regardless of the device locale.
				this.titleText.text = SimpleDateFormat("MMMM dd, yyyy", locale).format(calendar.time)
			}
			// canCancel is false when planDetail is null, and that false is passed on as well.
			setViewVisibilityGone(this.priceText, planDetailGetCanCancel)
			if (planDetail != null) {
				val calendar = CalendarUtils.createCalendar("getInstance()", planDetail.startTime, "<this>")
				this.termsText.text = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(calendar.time)
			}
			TextBindingAdapter.setText(this.noteText, planDetailGetActivePlan)
			// Max is set before progress because ProgressBar clamps progress to the current max.
			// For example, totalDays 30 and daysUsed 12 show 12 of 30, while a null plan gives 0
			// of 0.
			this.progressBar.setMax(planDetailGetTotalDays)
			this.progressBar.setProgress(planDetailGetDaysUsed)
		}
	}

	companion object {
		/**
		 * Maps eleven views that have no binding expressions to slots 6 to 16.
		 */
		val sViewsWithIds = SparseIntArray()
		
		init {
			sViewsWithIds.put(2131362449, 6)
			sViewsWithIds.put(2131364561, 7)
			sViewsWithIds.put(2131363855, 8)
			sViewsWithIds.put(2131362474, 9)
			sViewsWithIds.put(2131364559, 10)
			sViewsWithIds.put(2131362475, 11)
			sViewsWithIds.put(2131364550, 12)
			sViewsWithIds.put(2131362476, 13)
			sViewsWithIds.put(2131364572, 14)
			sViewsWithIds.put(2131362108, 15)
			sViewsWithIds.put(2131363903, 16)
		}
	}

	/**
	 * Maps 17 slots, using sViewsWithIds, which the companion object fills before this can run.
	 */
	constructor(
		 bindingComponent: DataBindingComponent?, 
		 root: View
	): this(bindingComponent, root, mapBindings(bindingComponent, root, 17, 
	null, sViewsWithIds))

}
