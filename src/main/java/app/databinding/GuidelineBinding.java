/*
 * Concrete data binding for a ConstraintLayout holding a text view, two images and a guideline,
 * none of which receive bound values. The public constructor maps five slots from the view tree
 * and passes slots 1 to 4 to the superclass. A single flag tracks state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class GuidelineBinding extends BaseTextImageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The four IDs fill slots 1 through 4; with the root in slot 0, that gives the five slots
        // mapBindings is sized for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362424, 1);
        sViewsWithIds.put(2131362131, 2);
        sViewsWithIds.put(2131363389, 3);
        sViewsWithIds.put(2131362746, 4);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * clears the flags.
     */
    public long dirtyFlags = -1L;

    public GuidelineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_view) {
        this(bindingComponent, root_view, ViewDataBinding.mapBindings(bindingComponent, root_view, 5, null, sViewsWithIds));
    }

    private GuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: the text from slot
        // 2 comes first, then the images and guideline from slots 1, 4 and 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (Guideline) bindings[4]
                , (ImageView) bindings[3]
                );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding on the root return this instance; invalidateAll then
        // schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so the pass only resets the flag.
            this.dirtyFlags = 0;

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any nonzero value means a pass is pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }
}
