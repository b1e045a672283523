/*
 * Concrete binding for a LinearLayout root that wraps one included layout, whose binding arrives
 * as CardListBinding3 and is stored as cardList. This binding owns the child. invalidateAll and
 * executeBindings are passed down to it, and hasPendingBindings also asks it. A change the child
 * reports sets bit 1 of this binding's dirty word, while a full invalidation sets bit 2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class MoreActionsBinding extends IncludeToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long dirtyFlags = -1L;

    static {
        // Two slots: slot 0 is the root, which also hosts the include, and slot 1 holds the
        // included binding. No views are mapped by id, so mapBindings gets null for that map.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"fragment_more_actions"}, new int[]{1}, new int[]{2131558724});
    }

    public MoreActionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, null));
    }

    private MoreActionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (CardListBinding3) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Marks this binding as the container of the included actions binding
        ViewDataBinding binding = this.cardList;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending work after clearing this binding's flags, because the child may
        // have been dirtied on its own.
        executeBindingsOn(this.cardList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.cardList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The child is invalidated first, so it is already dirty before the rebind that this call
        // schedules.
        this.cardList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the included actions binding, the one field counted by the
        // localFieldCount of 1 passed to the parent.
        return onChangeLayout((CardListBinding3) object, fieldId);
    }

    private boolean onChangeLayout(CardListBinding3 moreActions, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
