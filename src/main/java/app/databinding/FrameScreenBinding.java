/*
 * Binds a FrameLayout root with three id-mapped children: a text view, a ScreenInfo widget and a
 * button. The private constructor passes them to the superclass. Nothing is observed or bound by
 * expression, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.v2.widget.ScreenInfo;

public class FrameScreenBinding extends ScreenTextButtonBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit set of pending changes; -1 marks everything dirty until the first bind
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Slots 1 to 3 come from this map and slot 0 is the root, for four slots in total.
        sparseIntArray.put(2131363559, 1);
        sparseIntArray.put(2131364749, 2);
        sparseIntArray.put(2131363903, 3);
    }

    public FrameScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Returns true only between invalidateAll setting bit 1 and the next executeBindings
        // clearing it.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private FrameScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: slot 1 is the text view, slot 3 the ScreenInfo,
        // and slot 2 the button.
        super(bindingComponent, view, 0, (TextView) bindings[1], (ScreenInfo) bindings[3], (Button) bindings[2]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
