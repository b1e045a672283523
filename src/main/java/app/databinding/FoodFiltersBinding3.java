/*
 * Drives five rating checkboxes and an apply button from a RatingFilter view model. Clicks go
 * through ClickCallback objects into handleClick, which calls setRating with 1 to 5 on the view
 * model. executeBindings registers the view model's ObservableInt as local field 1, so its changes
 * set dirty bit 2 and schedule another pass, which checks the box matching the current rating and
 * enables apply only for a rating above 0. An included summary binding is invalidated, executed,
 * given the lifecycle owner and checked for pending work along with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.CheckBindingAdapters;
import callback.ClickCallback;
import partner.category.RatingFilter;

public class FoodFiltersBinding3 extends DialogFilterOptionsBinding implements ClickCallback.Listener {
    /**
     * The root (slot 0) includes one layout, and its binding is placed in slot 7 and becomes
     * summary.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Dirty bits: 1 = summary changed, 2 = the rating ObservableInt changed, 4 = view model
     * replaced, 8 = full invalidation.
     */
    public long mDirtyFlags;
    /**
     * Each callback forwards its click to handleClick with its own number as sourceId, and that
     * number is the rating it sets.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_food_filters_top"}, new int[]{7}, new int[]{2131558989});
    }

    public FoodFiltersBinding3(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root in 0, the five checkboxes in 1 to 5, the apply button in 6 and the
        // summary binding in 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, null));
    }

    private FoodFiltersBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (Button) bindings[6], (CheckBox) bindings[4], (CheckBox) bindings[1], (CheckBox) bindings[3], (CheckBox) bindings[2], (CheckBox) bindings[5], (ListItemBinding) bindings[7]);
        this.mDirtyFlags = -1L;
        this.applyButton.setTag(null);
        this.option1.setTag(null);
        this.option2.setTag(null);
        this.option3.setTag(null);
        this.option4.setTag(null);
        this.option5.setTag(null);
        ViewDataBinding summaryBinding = this.summary;
        if (summaryBinding != null) {
            setContainedBinding(summaryBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callbacks are created before invalidateAll, so the first executeBindings pass, which
        // sees bit 8, can attach them.
        this.mCallback4 = new ClickCallback(this, 4);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback5 = new ClickCallback(this, 5);
        this.mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // A sourceId of 1 to 5 becomes the rating; a null view model makes the click do nothing,
        // and any other id is ignored.
        switch (sourceId) {
            case 1:
                RatingFilter ratingFilter = this.mViewModel;
                if (ratingFilter != null) {
                    ratingFilter.setRating(1);
                    return;
                }
                return;
            case 2:
                RatingFilter ratingFilter2 = this.mViewModel;
                if (ratingFilter2 != null) {
                    ratingFilter2.setRating(2);
                    return;
                }
                return;
            case 3:
                RatingFilter ratingFilter3 = this.mViewModel;
                if (ratingFilter3 != null) {
                    ratingFilter3.setRating(3);
                    return;
                }
                return;
            case 4:
                RatingFilter ratingFilter4 = this.mViewModel;
                if (ratingFilter4 != null) {
                    ratingFilter4.setRating(4);
                    return;
                }
                return;
            case 5:
                RatingFilter ratingFilter5 = this.mViewModel;
                if (ratingFilter5 != null) {
                    ratingFilter5.setRating(5);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableInt observableInt = null;
        RatingFilter ratingFilter = this.mViewModel;
        boolean hasRating = false;
        // 0xe covers bits 2, 4 and 8, so the rating views refresh on an ObservableInt change, a
        // new view model or a full invalidation, but not on a change that only sets bit 1.
        long ratingDirty = 0xeL & dirtyFlags;
        boolean isRating5;
        boolean isRating1;
        boolean isRating3;
        boolean isRating2;
        boolean isRating4;
        if (ratingDirty != 0L) {
            if (ratingFilter != null) {
                observableInt = ratingFilter.getEventObject();
            }
            // Re-registers local field 1 on the current ObservableInt, or drops the registration
            // when it is null, so an observable from a replaced view model no longer marks this
            // binding dirty.
            updateRegistration(1, observableInt);
            // With no view model or observable the rating is 0, which leaves every box unchecked
            // and apply disabled.
            int rating = observableInt != null ? observableInt.get() : 0;
            isRating5 = rating == 5;
            isRating1 = rating == 1;
            isRating3 = rating == 3;
            isRating2 = rating == 2;
            isRating4 = rating == 4;
            // Example: rating 3 checks only option3 and enables apply, while a rating of 0 or
            // below keeps apply disabled.
            if (rating > 0) {
                hasRating = true;
            }
        } else {
            isRating5 = false;
            isRating1 = false;
            isRating3 = false;
            isRating2 = false;
            isRating4 = false;
        }
        if (ratingDirty != 0L) {
            this.applyButton.setEnabled(hasRating);
            // Box to rating mapping: option1 = 4, option2 = 1, option3 = 3, option4 = 2, option5 =
            // 5; the click listeners below use the same mapping.
            CheckBindingAdapters.setChecked(this.option1, isRating4);
            CheckBindingAdapters.setChecked(this.option2, isRating1);
            CheckBindingAdapters.setChecked(this.option3, isRating3);
            CheckBindingAdapters.setChecked(this.option4, isRating2);
            CheckBindingAdapters.setChecked(this.option5, isRating5);
        }
        // Listeners are attached only on a full invalidation (bit 8), because the final callbacks
        // never change.
        if ((dirtyFlags & 8L) != 0L) {
            this.option1.setOnClickListener(this.mCallback4);
            this.option2.setOnClickListener(this.mCallback1);
            this.option3.setOnClickListener(this.mCallback3);
            this.option4.setOnClickListener(this.mCallback2);
            this.option5.setOnClickListener(this.mCallback5);
        }
        // Runs the summary binding's pending work on every pass, whatever the flags are.
        executeBindingsOn(this.summary);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included summary binding counts as pending for this binding too.
        if (this.summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which by itself covers both the rating block and the listener
            // block.
            this.mDirtyFlags = 8L;
        }
        this.summary.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the rating ObservableInt and local field 0 is treated as the
        // ListItemBinding; each is handled only when fieldId is 0.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        ListItemBinding listItemBinding = (ListItemBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included summary binding uses the same lifecycle.
        this.summary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(RatingFilter ratingFilter) {
        this.mViewModel = ratingFilter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Notifies id 55, the same id that setVariable accepts for the view model.
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object object) {
        // Only id 55 is accepted; a value that is not a RatingFilter throws ClassCastException at
        // the cast.
        if (55 != variableId) {
            return false;
        }
        setViewModel((RatingFilter) object);
        return true;
    }
}
