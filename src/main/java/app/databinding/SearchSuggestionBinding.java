/*
 * Binds a search layout with a ConstraintLayout root and five views located by id, handing them to
 * the superclass as fields. It has no variables or observed fields, so its only state is the dirty
 * flag, which invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.v2.widget.SuggestionSearchView;
import com.app.dravano.R;
import com.google.android.material.chip.ChipGroup;

public class SearchSuggestionBinding extends SuggestionChipBinding {
    /**
     * Keys are view ids and values are the slots that mapBindings fills; they occupy slots 1 to 5,
     * with the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.search_bar, 1);
        sViewsWithIds.put(2131361978, 2);
        sViewsWithIds.put(2131364041, 3);
        sViewsWithIds.put(2131362228, 4);
        sViewsWithIds.put(2131362166, 5);
    }

    public SearchSuggestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated, for the root plus the five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SearchSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the superclass's parameter order, not slot order (slots 2, 5, 4, 1, 3),
        // so the LinearLayout found as search_bar is the fourth view argument.
        super(bindingComponent, root, 0, (ImageFilterView) objects[2], (ChipGroup) objects[5], (HorizontalScrollView) objects[4], (LinearLayout) objects[1], (SuggestionSearchView) objects[3]);
        // The -1 is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and the value is discarded.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
