/*
 * Binds a CardView that holds a SoundButton, a plain view, a RecyclerView and a title. The
 * constructor maps five slots, passes the four matched views to SoundListBinding and requests a
 * rebind. No variable or observable field is used, so executeBindings only clears mDirtyFlags
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SoundCardBinding extends SoundListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 go to the views matching these keys, and slot 0 is the root CardView.
        sViewsWithIds.put(2131364413, 1);
        sViewsWithIds.put(2131363831, 2);
        sViewsWithIds.put(2131362059, 3);
        sViewsWithIds.put(2131363256, 4);
    }

    public SoundCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SoundCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In argument order, the SoundButton comes from slot 3, the plain View from slot 4, the
        // RecyclerView from slot 2 and the title TextView from slot 1.
        super(bindingComponent, root, 0, (com.app.dravano.pelviren.widget.SoundButton) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root tag is set; it sets mDirtyFlags to 0x1 so hasPendingBindings reports
        // true until the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id returns true and nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
