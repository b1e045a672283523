/*
 * Shows a nutrient report list and switches the title, list, header include and screen info on or
 * off from the load state that the view model exposes as LiveData. setViewModel stores the model
 * and sets bit 0x4. executeBindings then reads the model's load state, registers it as local field
 * 1, and maps its value to four visibility flags. When the LiveData changes, onFieldChange sets
 * 0x2 and the next pass recomputes them. Bit 0x1 comes from the header binding and 0x8 from
 * invalidateAll. Bits 0x10 and 0x20 exist only in the local copy during one pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.view.BindingAdaptersKt;
import app.dairy.nutrition.NutrientReportsViewModel;
import app.basket.BasketErrorViewModel;

import com.app.dravano.application.Constants;

public class NutrientReportBinding5 extends ScreenListBinding10 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        // Five slots. The root in slot 0 hosts the header include in slot 4. The other views are
        // found by their layout tags, so no id map is passed.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_dairy_no_history_nutrient_report"}, new int[]{4}, new int[]{2131559234});
    }

    public NutrientReportBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private NutrientReportBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
                , (TwoTextBinding4) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.app.dravano.v2.widget.ScreenInfo) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the header binding so that its rebind requests go through this binding.
        setContainedBinding(this.headerModel);
        this.recyclerView.setTag(null);
        this.screenInfo.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is above the child, LiveData and view model bits, so it passes the 0xe test in
            // executeBindings and forces the visibility step.
            this.mDirtyFlags = 0x8L;
        }
        this.headerModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 70 is handled. Any other id returns false, so a caller can tell that
        // the variable was not set.
        if (70 == variableId) {
            setViewModel((NutrientReportsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NutrientReportsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch the load state again from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 70 and queues a rebind so that the new model takes
        // effect.
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header include and local field 1 is the load-state LiveData
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModel((TwoTextBinding4) object, fieldId);
            case 1 :
                return onChangeHProperty((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderModel(TwoTextBinding4 HeaderModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHProperty(LiveData HProperty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Example: the load state emits a new value, the flags go from 0 to 0x2, and
                    // the next pass recomputes all four visibilities.
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BasketErrorViewModel h = this.viewModel;
        Constants.LoadingState hPropertyGetValue = null;
        boolean hPropertyNotSuccess = true;
        boolean hPropertyScreenInfoVisibleBoolean = false;
        boolean hPropertyBoolean1;
        boolean hPropertyBoolean2;
        boolean hPropertyScreenInfoBoolean;

        // 0xe is 0x2, 0x4 and 0x8 together. A header-only change (0x1) skips this block and every
        // visibility call below.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData hProperty;
            if (h != null) {
                hProperty = h.getLoadState();
            } else {
                hProperty = null;
            }
            // Registers this LiveData under local field 1, so its updates reach onChangeHProperty.
            // A null model registers null here.
            updateLiveDataRegistration(1, hProperty);

            if (hProperty != null) {
                hPropertyGetValue = (Constants.LoadingState) hProperty.getValue();
            }
            if (hPropertyGetValue == Constants.LoadingState.SUCCESS) {
                hPropertyBoolean1 = true;
            } else {
                hPropertyBoolean1 = false;
            }
            hPropertyBoolean2 = hPropertyGetValue == Constants.LoadingState.EMPTY;
            // Any state other than EMPTY, including null, takes the 0x20 branch, and EMPTY takes
            // 0x10. Only 0x20 is read later.
            if (hPropertyGetValue != Constants.LoadingState.EMPTY) {
                hPropertyScreenInfoBoolean = true;
            } else {
                hPropertyScreenInfoBoolean = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (hPropertyScreenInfoBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            hPropertyBoolean1 = false;
            hPropertyScreenInfoBoolean = false;
            hPropertyBoolean2 = false;
        }
        // screen info is shown only for states other than SUCCESS and EMPTY
        if ((dirtyFlags & 0x20L) == 0 || hPropertyGetValue == Constants.LoadingState.SUCCESS) {
            hPropertyNotSuccess = false;
        }
        if ((dirtyFlags & 0xeL) != 0 && hPropertyScreenInfoBoolean) {
            // The result is that screen info is visible for any state other than SUCCESS and
            // EMPTY, including a null state.
            hPropertyScreenInfoVisibleBoolean = hPropertyNotSuccess;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // SUCCESS shows the title and list, EMPTY shows only the header include, and any other
            // state shows only screen info.
            BindingAdaptersKt.setViewVisible(this.title, hPropertyBoolean1);
            BindingAdaptersKt.setViewVisible(this.headerModel.getRoot(), hPropertyBoolean2);
            BindingAdaptersKt.setViewVisible(this.recyclerView, hPropertyBoolean1);
            BindingAdaptersKt.setViewVisible(this.screenInfo, hPropertyScreenInfoVisibleBoolean);
        }
        // Runs the header's own bindings on every pass, even when the visibility block was
        // skipped.
        executeBindingsOn(headerModel);
    }
}
