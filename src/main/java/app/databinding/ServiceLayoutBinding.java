/*
 * Maps fourteen views found by id into the parent's fields: image views, text views, a
 * LinearLayout, a Guideline and a MaterialCardView, all under a ConstraintLayout root. No
 * variables are bound, so the flag cycle only records whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ServiceLayoutBinding extends CardListBinding2 {

    public static final SparseIntArray ID_INDEX_MAP;
    static {
        // The ids fill slots 1 to 14, and slot 0 is left for the root.
        ID_INDEX_MAP = new SparseIntArray();
        ID_INDEX_MAP.put(2131362698, 1);
        ID_INDEX_MAP.put(2131363335, 2);
        ID_INDEX_MAP.put(2131362695, 3);
        ID_INDEX_MAP.put(2131362699, 4);
        ID_INDEX_MAP.put(2131362720, 5);
        ID_INDEX_MAP.put(2131362701, 6);
        ID_INDEX_MAP.put(2131363737, 7);
        ID_INDEX_MAP.put(2131363740, 8);
        ID_INDEX_MAP.put(2131363518, 9);
        ID_INDEX_MAP.put(2131363738, 10);
        ID_INDEX_MAP.put(2131363741, 11);
        ID_INDEX_MAP.put(2131363519, 12);
        ID_INDEX_MAP.put(2131363739, 13);
        ID_INDEX_MAP.put(2131363742, 14);
    }

    public ServiceLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots are needed: the root and the fourteen views listed in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, ID_INDEX_MAP));
    }
    private ServiceLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order, for example slot 3
        // comes first and slot 1 second. Moving an argument would give a field the wrong view or
        // fail a cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (Guideline) bindings[5]
            , (MaterialCardView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so only the flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and its value discarded.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
