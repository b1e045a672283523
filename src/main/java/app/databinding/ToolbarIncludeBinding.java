/*
 * Binds a LinearLayout root, for ModelBinding, that includes a toolbar layout and holds a
 * FrameLayout with the content id. The include is stored as the nested model binding. That binding
 * is observed as local field 0 and registered as a contained child. Invalidation, pending checks
 * and execution are passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class ToolbarIncludeBinding extends ModelBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Three slots: the root at 0, the included layout's binding at 1 and the content view at
        // 2. setIncludes records that the root holds the include whose binding goes in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[] {"view_toolbar"}, new int[] {1}, new int[] {2131559258});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.content, 2);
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
    public ToolbarIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ToolbarIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the nested binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (ToolbarBaseBinding) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        if (model != null) {
            setContainedBinding(model);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, kept apart from 0x1, which onChangeModel sets
                // when the nested binding reports a change.
                dirtyFlags = 0x2L;
        }
        model.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (model.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ToolbarBaseBinding model, int fieldId) {
        // For example, fieldId 0 from the nested binding turns dirtyFlags 0 into 0x1 and returns
        // true. Other field ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
            // Runs after the flags are cleared, so the included toolbar's own bindings execute in
            // the same pass.
            ViewDataBinding.executeBindingsOn(model);
    }
}
