/*
 * Binds a constraint layout holding a frame layout and a ScreenInfo view to the two slots of
 * FrameInfoBinding; it has no variables and no expressions. The two static inflate methods are the
 * entry points: they inflate a fixed layout through the data binding library and return its
 * binding. The binding's dirty flag only tracks whether an invalidate awaits executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;

public class ScreenFrameBinding extends FrameInfoBinding {
    /**
     * Two entries: the content frame, keyed by the app's R id, goes to slot 1, and the ScreenInfo
     * view goes to slot 2.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(R.id.content, 1);
        sViewIds.put(2131363902, 2);
    }

    public ScreenFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIds));
    }

    private ScreenFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observed fields; the frame is passed from slot 1 and the info view from
        // slot 2.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (ScreenInfo) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Uses the library's R explicitly, because the bare R in this file refers to the app's
        // resources.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so a run only resets the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings true until the next executeBindings; requestRebind
            // schedules that run.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing them, and reports true.
        return true;
    }

    /**
     * Inflates the layout named in the call into root, attaching it only when attachToRoot is
     * true, and uses the default DataBindingComponent.
     */
    public static ScreenFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_chest, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and does not attach, so the caller must add the returned binding's root to
     * a view hierarchy itself.
     */
    public static ScreenFrameBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
