/*
 * Binds a payment option panel that holds a button, layouts, an image, two text views and two
 * AppSupportRadioButtons. The constructor maps nine slots, with the root FrameLayout in slot 0,
 * passes them to PaymentOptionsBinding4 and then requests a rebind. Which radio button is checked
 * is not handled here, because executeBindings only clears mDirtyFlags and setVariable ignores its
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class RadioOptionsBinding3 extends PaymentOptionsBinding4 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values 1 to 8 are the slots given to the views whose ids match the keys; mapBindings
        // places them under root.
        sViewsWithIds.put(2131362091, 1);
        sViewsWithIds.put(2131362078, 2);
        sViewsWithIds.put(2131363201, 3);
        sViewsWithIds.put(2131363199, 4);
        sViewsWithIds.put(2131363752, 5);
        sViewsWithIds.put(2131363699, 6);
        sViewsWithIds.put(2131362791, 7);
        sViewsWithIds.put(2131363697, 8);
    }

    public RadioOptionsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RadioOptionsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 2 is the Button, slot 0 is the FrameLayout
        // passed third, and the two radio buttons come from slots 8 and 6 in that order.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.app.dravano.ui.widgets.AppSupportRadioButton) bindings[8]
            , (com.app.dravano.ui.widgets.AppSupportRadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // optionContainer is a superclass field, so it can only be read once super has assigned
        // it.
        this.optionContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
