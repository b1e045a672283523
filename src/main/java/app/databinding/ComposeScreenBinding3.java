/*
 * Binds a small layout that hosts a ComposeView next to a ScreenInfo widget, with no variables and
 * no observed fields. mapBindings collects the two id-tagged views into slots 1 and 2, and the
 * constructor passes them up, tags the root and schedules the first rebind. From then on
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.v2.widget.ScreenInfo;

public class ComposeScreenBinding3 extends ComposeHostBinding3 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(2131362302, 1);
        sViewsWithIds.put(2131363903, 2);
    }

    public ComposeScreenBinding3(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0 and the two ids from the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ComposeScreenBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The ComposeView in slot 1 and the ScreenInfo in slot 2 go to the superclass; there are
        // no child bindings to attach.
        super(bindingComponent, view, 0, (ComposeView)objArr[1], (ScreenInfo)objArr[2]);
        mDirtyFlags = -1;
        ((ConstraintLayout)objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }    
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
