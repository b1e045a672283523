/*
 * Binds a ConstraintLayout root that includes the item_lyt_currency layout three times, and keeps
 * the three included bindings in step with itself. The constructor links each included binding as
 * contained and invalidates all of them along with itself. Each executeBindings pass clears the
 * flags and runs the three included bindings in a fixed order. A change in an included binding,
 * reported through onFieldChange, sets that binding's bit so a rebind is scheduled.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CurrencyPairBinding2 extends WebViewBinding6 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // Bits 0-2: included bindings changed; bit 3: full rebind requested.
    public long dirtyFlags;

    static {
        // Four slots: the root at slot 0 holds all three includes, whose bindings go to slots 1, 2
        // and 3, and all three use the same layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0,
            new String[] {"item_lyt_currency", "item_lyt_currency", "item_lyt_currency"},
            new int[] {1, 2, 3},
            new int[] {2131558898, 2131558898, 2131558898});
    }

    public CurrencyPairBinding2(DataBindingComponent bindingComponent, View view) {
        // No id table is passed, because every bound view is either the root or an included
        // binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, null));
    }

    private CurrencyPairBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 matches the three local field ids, 0 to 2, handled in onFieldChange.
        super(bindingComponent, view, 3, (ConstraintLayout) bindings[0], (LinearTextBinding2) bindings[1], (LinearTextBinding2) bindings[2], (LinearTextBinding2) bindings[3]);
        dirtyFlags = -1L;
        ((ConstraintLayout) container).setTag(null);
        setContainedBinding((LinearTextBinding2) itemView1);
        setContainedBinding((LinearTextBinding2) leftImage);
        setContainedBinding((LinearTextBinding2) rightImage);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The flags are cleared without being read, so every pass runs all three included bindings
        // whichever bit was set.
        executeBindingsOn(((LinearTextBinding2) itemView1));
        executeBindingsOn(((LinearTextBinding2) leftImage));
        executeBindingsOn(((LinearTextBinding2) rightImage));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding keeps this one pending.
        if (((LinearTextBinding2) itemView1).hasPendingBindings()) {
            return true;
        }
        if (((LinearTextBinding2) leftImage).hasPendingBindings()) {
            return true;
        }
        if (((LinearTextBinding2) rightImage).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is the full-rebind bit; the included bindings are invalidated too, so they
                // redraw on the same pass.
                dirtyFlags = 8;
        }
        ((LinearTextBinding2) itemView1).invalidateAll();
        ((LinearTextBinding2) leftImage).invalidateAll();
        ((LinearTextBinding2) rightImage).invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 sets bit 0x1 through itemView1, id 1 sets 0x2 through rightImage and id 2
        // sets 0x4 through leftImage; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemView1((LinearTextBinding2) object, fieldId);
            case 1 :
                return onChangeRightImage((LinearTextBinding2) object, fieldId);
            case 2 :
                return onChangeLeftImage((LinearTextBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemView1(LinearTextBinding2 ItemView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightImage(LinearTextBinding2 RightImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftImage(LinearTextBinding2 LeftImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
