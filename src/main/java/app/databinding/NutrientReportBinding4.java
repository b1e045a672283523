/*
 * Shows a nutrient list, an empty-history layout and a status view, choosing which are visible
 * from the load state of the bound list item's LiveData. setListItem or invalidateAll raises a
 * dirty bit and requests a rebind. executeBindings then re-registers the LiveData under local
 * field 1, reads its value and makes three setViewVisible calls before running the included
 * binding. When the LiveData later emits, onFieldChange sets 0x2 and the next pass recomputes
 * visibility. The included layout shares this binding's lifecycle owner and pending state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.BasketErrorViewModel;
import app.binding.view.BindingAdaptersKt;
import app.dairy.history.CyvoLiaViewModel;

import com.app.dravano.R;
import com.app.dravano.application.Constants;
import com.app.dravano.v2.widget.ScreenInfo;

public class NutrientReportBinding4 extends ListScreenBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slots are the root at 0, recyclerView at 1, screenInfo at 2 and the included binding at
        // 3; no view is looked up by id, so null replaces the id map.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"view_dairy_no_history_nutrient_report"}, new int[]{3}, new int[]{R.layout.view_dairy_no_history_nutrient_report});
        sIncludes = includes;
    }

    // 0x1 included layout, 0x2 load state, 0x4 list item, 0x8 invalidate all
    public long dirtyFlags = -1L;

    public NutrientReportBinding4(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private NutrientReportBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 for the included layout and 1 for the load-state LiveData.
        super(bindingComponent, root, 2, (TwoTextBinding4) bindings[3], (RecyclerView) bindings[1], (ScreenInfo) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarInclude);
        // These two views are tagged because their visibility is bound; mapBindings has already
        // read the tags, so they are cleared.
        recyclerView.setTag(null);
        screenInfo.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setListItem(@Nullable CyvoLiaViewModel listItem) {
        // Stored before the bit is raised so that the requested rebind reads the new item.
        this.listItem = listItem;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long oldvalue;
        synchronized (this) {
            // Reading and clearing under one lock means a bit set during the pass survives for the
            // next pass.
            oldvalue = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean booleanViewVisibilityValue = false;
        BasketErrorViewModel listItem = this.listItem;
        boolean shouldShow = false;
        Constants.LoadingState loadStateGetValue = null;
        boolean viewModelLoadStateNotEmpty = false;
        // 0xe covers load state, list item and full invalidation; an included-layout change alone
        // (0x1) skips the visibility work.
        if ((oldvalue & 0xeL) != 0) {
            LiveData<Constants.LoadingState> distinctloadState = null;
            if (listItem != null) {
                distinctloadState = listItem.getLoadState();
            }
            // Re-registering on each pass moves observation to the current item's LiveData; a null
            // item drops the old registration and leaves the value null.
            updateLiveDataRegistration(1, distinctloadState);
            if (distinctloadState != null) {
                loadStateGetValue = distinctloadState.getValue();
            }
            shouldShow = (loadStateGetValue) == (Constants.LoadingState.EMPTY);
            viewModelLoadStateNotEmpty = (loadStateGetValue) != (Constants.LoadingState.EMPTY);
            // 0x20 or 0x10 goes only into the local copy and decides whether the SUCCESS test
            // below runs.
            if ((oldvalue & 0xeL) != 0) {
                if (viewModelLoadStateNotEmpty) {
                    oldvalue |= 0x20L;
                } else {
                    oldvalue |= 0x10L;
                }
            }
        }
        if ((oldvalue & 0x20L) != 0) {
            booleanViewVisibilityValue = (loadStateGetValue) == (Constants.LoadingState.SUCCESS);
            booleanViewVisibilityValue = !booleanViewVisibilityValue;
        }
        boolean viewModelLoadStateNotEmptyViewModelLoadStateSuccess = false;
        if ((oldvalue & 0xeL) != 0) {
            viewModelLoadStateNotEmptyViewModelLoadStateSuccess = viewModelLoadStateNotEmpty &&booleanViewVisibilityValue;
        }
        if ((oldvalue & 0xeL) != 0) {
            // EMPTY shows only the included layout, and SUCCESS shows only recyclerView. Any other
            // value, including null from a missing item, shows recyclerView and screenInfo.
            BindingAdaptersKt.setViewVisible(this.toolbarInclude.getRoot(), shouldShow);
            BindingAdaptersKt.setViewVisible(recyclerView, viewModelLoadStateNotEmpty);
            BindingAdaptersKt.setViewVisible(screenInfo, viewModelLoadStateNotEmptyViewModelLoadStateSuccess);
        }
        // Runs even when only 0x1 was set.
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them; 0x8 lies in the 0xe mask, so the next pass
            // recomputes visibility.
            this.dirtyFlags = 0x8L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setListItem((CyvoLiaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // included no-history layout changed
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // load state LiveData changed
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout observe LiveData on the same lifecycle.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
}
