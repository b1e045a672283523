/*
 * Binds a list screen whose header is an included layout held as a nested ChipFilterBinding5, next
 * to a RecyclerView, a FrameLayout and a ScreenInfo. The selected FilterChipsViewModel is the only
 * variable that reaches the views. setSelectedItem stores it and sets bit 0x4, invalidateAll sets
 * 0x8, and executeBindings hands the item to the header's setViewModel when either bit is set,
 * then runs the header's pass. Header changes set bit 0x1, which executeBindings never tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import app.filters.FilterChipsViewModel;
import app.dashboard2.FoodDashboardViewModel;

public class PartnerFiltersBinding extends ListScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray FILTER_IDS;

    static {
        // Six slots: 0 is the root FrameLayout, 1 the LinearLayout that hosts the include, 2 the
        // nested header binding, and 3 to 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"list_item_partner_filters"}, new int[]{2},
                new int[]{2131559041});
        FILTER_IDS = new SparseIntArray();
        FILTER_IDS.put(2131362651, 3);
        FILTER_IDS.put(2131363903, 4);
        FILTER_IDS.put(2131363489, 5);
    }

    public long mDirtyFlags = -1L;

    /**
     * Creates and binds the layout.
     */
    public PartnerFiltersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, FILTER_IDS));
    }

    /**
     * Binds views using the inflated {@code bindings} array.
     */
    private PartnerFiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 covers the nested header, which onFieldChange sees as local id 0.
        super(bindingComponent, root, 1
                , (ChipFilterBinding5) bindings[2]
                , (RecyclerView) bindings[3]
                , (FrameLayout) bindings[5]
                , (ScreenInfo) bindings[4]
        );
        ViewDataBinding binding = this.headerModel;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Updates the currently selected {@link FilterChipsViewModel} and triggers binding refresh.
     */
    @Override
    public void setSelectedItem(@Nullable FilterChipsViewModel selectedItem) {
        this.mSelectedItem = selectedItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 19 is the same id that setVariable routes to this setter, so observers of that property
        // are told of the change.
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Not used by this layout.
     */
    @Override
    public void setScreenModel(@Nullable FoodDashboardViewModel screenModel) {
    }

    /**
     * Re-runs binding logic for dynamic content.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterChipsViewModel selectedItemCopy = this.mSelectedItem;
        // 0xc is 0x4 | 0x8. Example: right after construction the flags are 8, 8 & 0xc = 8, and
        // the header gets the current item, null if none was set. A header-only change leaves 1, 1
        // & 0xc = 0, and the call is skipped.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.headerModel.setViewModel(selectedItemCopy);
        }
        // The header's own pass runs every time, after it has received the item.
        executeBindingsOn(this.headerModel);
    }

    /**
     * @return {@code true} if this binding or the nested header still has pending updates
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (this.headerModel.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Requests binding refresh of this and the nested bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The header is invalidated as well, so a full refresh reaches it.
        this.headerModel.invalidateAll();
        requestRebind();
    }

    /**
     * Updates variables linked to the binding.
     */
    @Override
    public boolean setVariable(int localFieldId, Object object) {
        boolean variableSet = true;
        // Id 37 is accepted, but setScreenModel keeps nothing; any id other than 37 and 19 returns
        // false.
        if (37 == localFieldId) {
            setScreenModel((FoodDashboardViewModel) object);
        } else if (19 == localFieldId) {
            setSelectedItem((FilterChipsViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks the nested header binding dirty when it reports a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader(mode, (ChipFilterBinding5) object);
        }
        return false;
    }

    private boolean onChangeHeader(int mode, ChipFilterBinding5 header) {
        if (mode == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Propagates lifecycle owner to internal bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested header on the same lifecycle owner as this binding.
        this.headerModel.setLifecycleOwner(lifecycleOwner);
    }
}
