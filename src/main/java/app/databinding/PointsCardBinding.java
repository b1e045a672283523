/*
 * Binds a card whose FrameLayout root holds a ConstraintLayout with two includes of the same item
 * layout, kept as startView and endView, plus an ImageView. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act on this binding first and then on startView and
 * endView. The two children are observed local fields 0 and 1, and a change in either sets its own
 * dirty bit.
 */
package app.databinding;

import com.app.dravano.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PointsCardBinding extends DualViewBaseBinding {

    /**
     * Five slots: 0 is the root, 1 the ConstraintLayout holding both includes, 2 and 3 their
     * bindings, 4 the ImageView.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both entries name the same layout, so slots 2 and 3 get separate bindings of the same
        // type.
        sIncludes.setIncludes(1, new String[] { "item_points_layout", "item_points_layout" }, new int[] { 2,3 }, new int[] { R.layout.item_points_layout, R.layout.item_points_layout });
        sViewsWithIds.put(2131361980, 4);
    }

    /**
     * Bit 0x1 is startView, 0x2 endView and 0x4 a full invalidate; it starts as all ones until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public PointsCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PointsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields; bindings[2] becomes startView and
        // bindings[3] endView.
        super(bindingComponent, root, 2, (ImageView) bindings[4], (AbstractIconTextBinding2) bindings[2], (FrameLayout) bindings[0], (AbstractIconTextBinding2) bindings[3]);
        // Each present child is registered as contained, so a rebind it requests is routed through
        // this binding.
        if (startView!= null) {
            setContainedBinding(startView);
        }
        this.container.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (endView!= null) {
            setContainedBinding(endView);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Both children are marked dirty before the single rebind request, so one pass refreshes
        // all three.
        startView.invalidateAll();
        endView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (startView.hasPendingBindings()) {
            return true;
        }
        // Reached only when neither this binding nor startView has anything pending; the first
        // true answer ends the scan.
        if (endView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Children run in a fixed order, startView before endView, after this binding's flags are
        // cleared.
        executeBindingsOn(startView);
        executeBindingsOn(endView);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStartView((AbstractIconTextBinding2) object, fieldId);
            case 1 :
                return onChangeEndView((AbstractIconTextBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartView(AbstractIconTextBinding2 StartView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeStartView but sets 0x2; for example a fieldId 0 change in endView with
     * flags at 0 leaves them at 0x2 and returns true.
     */
    private boolean onChangeEndView(AbstractIconTextBinding2 EndView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        startView.setLifecycleOwner(lifecycleOwner);
        endView.setLifecycleOwner(lifecycleOwner);
    }
}
