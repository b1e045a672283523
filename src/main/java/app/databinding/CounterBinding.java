/*
 * Binds one observable integer, the selected index, to a list screen. When the index is above zero
 * the button is enabled and the title gets a true visibility flag, and the subtitle always shows
 * the index as text. Setting the index registers an observer on it and marks flag 0x1 dirty, and
 * later changes to the observable mark the same flag through onFieldChange. executeBindings copies
 * and clears the dirty bits under the lock, then updates the three views when either the index
 * flag or the full-refresh flag 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;

public class CounterBinding extends SelectableListBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found by resource id rather than by binding tag go to slots 4 to 7 of the array
        // that mapBindings fills.
        VIEWS_WITH_IDS.put(2131364413, 4);
        VIEWS_WITH_IDS.put(2131362981, 5);
        VIEWS_WITH_IDS.put(2131364403, 6);
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.list_view, 7);
    }
    // Structure To Avoid Checks If Data Vars And Observables Are Set
    public long mDirtyFlags = -1L;

    public CounterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 8 slots. Slot 0 is the
        // root, and the private constructor casts the other slots to their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }
    private CounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which setSelectedIndex uses for the
        // observable index.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Forces a first full pass even if no index is ever set. With a null index the button is
        // disabled and the subtitle reads 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the selectedIndex variable
        if (9 == variableId) {
            setSelectedIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt selectedIndex) {
        // Moves observer slot 0 from any previous observable to this one; a null argument only
        // drops the old listener.
        updateRegistration(0, selectedIndex);
        this.selectedIndex = selectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedIndex(androidx.databinding.ObservableInt SelectedIndex, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableInt selectedIndex = this.selectedIndex;
        java.lang.String selectedIndexString = null;
        boolean selectedIndexPositive = false;
        // 0x3 covers both the index flag and the full-refresh flag, so invalidateAll alone still
        // binds. Example: index 3 gives an enabled button, true for the title and subtitle "3".
        // Index -2 gives a disabled button, false and "-2", and a null index gives the same as 0.
        if ((dirtyFlags & 0x3L) != 0) {
            int selectedIndexGet = 0;
            if (selectedIndex != null) {
                selectedIndexGet = selectedIndex.get();
            }
            if (selectedIndexGet > 0) {
                selectedIndexPositive = true;
            }
            selectedIndexString = String.valueOf(selectedIndexGet);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setEnabled(selectedIndexPositive);
            BindingAdaptersKt.setViewVisibilityGone(this.titleText, selectedIndexPositive);
            TextBindingAdapter.setText(this.subtitleText, selectedIndexString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectedIndex
        flag 1 (0x2L): null
    flag mapping end*/
}
