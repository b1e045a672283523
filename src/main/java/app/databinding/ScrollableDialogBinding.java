/*
 * Binds a dialog laid out in a ScrollView: a constraint container with title, message, an
 * ImageButton, three action buttons and two Space views. The constructor resolves ten slots once,
 * passes nine views to the parent class, tags the root and schedules a first pass. With no
 * expressions bound, the dirty flag is the only state, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;
import com.google.android.material.button.MaterialButton;

public class ScrollableDialogBinding extends ActionButtonsBinding {
    /**
     * Id to slot table; slot 0 is the ScrollView root and is not listed.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * All bits set so the binding reads as pending before the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        // R here is the app's resource class; slots 1, 3 and 4 use named ids and the rest numeric
        // ones, both keying the same map.
        map.put(R.id.container, 1);
        map.put(2131362272, 2);
        map.put(com.app.dravano.R.id.title, 3);
        map.put(com.app.dravano.R.id.message, 4);
        map.put(2131363987, 5);
        map.put(2131363455, 6);
        map.put(2131363453, 7);
        map.put(2131363620, 8);
        map.put(2131363986, 9);
    }

    public ScrollableDialogBinding(DataBindingComponent root, View view) {
        // Ten slots: the root plus the nine mapped ids.
        this(root, view, ViewDataBinding.mapBindings(root, view, 10, null, viewIdMap));
    }

    private ScrollableDialogBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Slot 1 is the ConstraintLayout, slot 2 the ImageButton, slot 3 the title and slot 4 the
        // message; slots 6 to 8 are the buttons and slots 5 and 9 the Space views.
        super(root, view, 0, (ImageButton) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[4],
                (Button) bindings[7], (MaterialButton) bindings[6], (Button) bindings[8], (Space) bindings[9],
                (Space) bindings[5], (TextView) bindings[3]);
        ((ScrollView) bindings[0]).setTag(null);
        // The data binding library's id is written in full because R in this file refers to the
        // app's resources.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the full-rebind flag that requestRebind acts on.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only once executeBindings has reset the flag and no invalidate followed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound properties, so a pass only marks the binding clean.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Reports every variable id as handled without storing it.
        return true;
    }
}
