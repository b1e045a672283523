/*
 * Binds a ScrollView root and ten views found by id and passes them to CustomInputFormBinding. The
 * views are four CustomInputView fields, a Button, a ConstraintLayout, an ImageView, a ScreenInfo
 * and two TextViews. With no variables, setVariable accepts any id and onFieldChange ignores every
 * change. So dirtyFlags only moves between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.onboarding.widget.CustomInputView;
import com.app.dravano.v2.widget.ScreenInfo;

public class FormInputBinding2 extends CustomInputFormBinding {

    /**
     * Each id maps to a slot from 1 to 10. Slot 0 is kept for the root, which is why mapBindings
     * below is told to fill 11 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362769, 1);
        VIEW_IDS.put(2131363152, 2);
        VIEW_IDS.put(2131364529, 3);
        VIEW_IDS.put(2131364528, 4);
        VIEW_IDS.put(2131362241, 5);
        VIEW_IDS.put(2131362235, 6);
        VIEW_IDS.put(2131362240, 7);
        VIEW_IDS.put(2131362237, 8);
        VIEW_IDS.put(2131362093, 9);
        VIEW_IDS.put(2131363903, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component responsible for instantiating the Binding.
     * @param root The root element(s) that are being bound. The child bindings will be found from
     *             descendant views of the provided view.
     */
    public FormInputBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private FormInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four input views are passed in slot order 6, 8, 7, 5, not ascending. Anyone editing
        // this list must check each parameter against its slot.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (CustomInputView) bindings[6]
                , (CustomInputView) bindings[8]
                , (CustomInputView) bindings[7]
                , (CustomInputView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ScreenInfo) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        ((ScrollView) bindings[0]).setTag(null);
        // Registers this instance on the root view, so the library can return it for that view
        // instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any later
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
