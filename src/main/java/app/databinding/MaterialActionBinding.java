/*
 * Binding for an action row with a Material button, an image and two text views in a
 * ConstraintLayout. Construction resolves five slots from the id map, gives the views to the
 * parent class in its own parameter order, tags the root and calls invalidateAll. A single long
 * flag tracks pending work, set to 1 on invalidate and cleared by executeBindings since no
 * expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.button.MaterialButton;

public class MaterialActionBinding extends IconTextButtonBinding {
    /**
     * Resource id to slot table; slots 1 to 4 are the child views.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * -1 sets all bits so the binding reports pending work before its first pass.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        map.put(2131362866, 1);
        map.put(2131364588, 2);
        map.put(2131364589, 3);
        map.put(2131362099, 4);
    }

    public MaterialActionBinding(DataBindingComponent root, View view) {
        // Five slots: the root plus the four ids mapped above.
        this(root, view, ViewDataBinding.mapBindings(root, view, 5, null, viewIdMap));
    }

    private MaterialActionBinding(DataBindingComponent root, View view, Object[] bindings) {
        // The MaterialButton comes from slot 4 and the image view from slot 1, so slot numbers,
        // not the order of the map entries, decide which view each parameter receives.
        super(root, view, 0, (MaterialButton) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding key for later lookup.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag value 1 marks a full rebind as pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                // Any nonzero flag means a pass is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole pass here, since no view properties are bound.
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
        // Accepts every variable id without keeping the value.
        return true;
    }
}
