/*
 * Binding for a form layout with images, a button, an edit text and text views, but no
 * expressions. It maps seven views by id, tracks one invalidate flag, and offers inflate methods
 * that build it through the default component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FormInputBinding extends EditTextBinding {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_INDICES.put(2131362086, 1);
        VIEW_INDICES.put(2131364512, 2);
        VIEW_INDICES.put(2131363087, 3);
        VIEW_INDICES.put(2131364453, 4);
        VIEW_INDICES.put(2131362539, 5);
        VIEW_INDICES.put(2131364478, 6);
        // Ids fill slots 1 to 7 and slot 0 is the root, so mapBindings gets eight slots. The
        // constructor then passes them in the base class's parameter order rather than slot order,
        // for example slot 7 as the Button.
        VIEW_INDICES.put(2131362118, 7);
    }

    public FormInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_INDICES));
    }
    private FormInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only clears the flag; no view is written.
                this.dirtyFlags = 0L;
        }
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public static FormInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its binding, typed here by the method's
        // return type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.cnic_age_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FormInputBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent and attachToRoot false give an unattached view, which the caller must add
        // to a hierarchy.
        return inflate(inflater, null, false);
    }
}
