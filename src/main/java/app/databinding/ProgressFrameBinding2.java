/*
 * Concrete binding for a frame that wraps a second frame layout and a progress bar, mapped into
 * three slots and forwarded to ProgressFrameBinding. It holds no variables, so invalidateAll,
 * executeBindings and hasPendingBindings only manage one dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class ProgressFrameBinding2 extends ProgressFrameBinding {

    public static final SparseIntArray viewIds;

    public ProgressFrameBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private ProgressFrameBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The outer root in slot 0 stays local. Slot 1 is the inner FrameLayout and slot 2 the
        // ProgressBar, and both go to the superclass.
        super(bindingComponent, view, 0, (FrameLayout) bindings[ 1 ], (ProgressBar) bindings[ 2 ]);

        FrameLayout mboundView0 = (FrameLayout) bindings[ 0 ];
        mboundView0.setTag(null);

        // The app's own R is imported in this file, so the library's dataBinding tag key is
        // written fully qualified.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362208, 1);
        // This key comes from the app's R rather than a literal, and it maps the progress bar to
        // slot 2.
        viewIds.put(R.id.progress_bar, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int variableId) {

        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0L;
        }

    }

    public long dirtyFlags = -1L;

}
