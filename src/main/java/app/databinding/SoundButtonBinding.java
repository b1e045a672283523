/*
 * Concrete binding for a constraint-layout control with a custom sound button, a linear layout,
 * three images and three text views, none tied to variables. The constructor maps nine slots and
 * passes them to the superclass in its parameter order. It then clears the tag of the root,
 * reached through the superclass field, registers on the root and marks itself dirty. Rebinding
 * only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.pelviren.widget.SoundButton;

public class SoundButtonBinding extends SoundControlBinding {

    /**
     * Eight child ids fill slots 1 to 8, leaving slot 0 for the root.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131363162, 1);

        VIEW_IDS.put(2131364581, 2);

        VIEW_IDS.put(2131364642, 3);

        VIEW_IDS.put(2131363118, 4);

        VIEW_IDS.put(2131364582, 5);

        VIEW_IDS.put(2131362059, 6);

        VIEW_IDS.put(2131362060, 7);

        VIEW_IDS.put(2131362835, 8);

    }

    public long dirtyFlags = -1;

    public SoundButtonBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 9, null, VIEW_IDS));
    }
    private SoundButtonBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slot 0 is also passed as a superclass argument, so rootLayout refers to the root view
        // that was mapped into slot 0.
        super(_bindingComponent, root, 0
            , (SoundButton) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]);
        // The tag is cleared through the field that received slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
