/*
 * Concrete ButtonTextBinding2 for a constraint layout with an image, a title, a second text and a
 * button. It maps the four views by id, hands them to the superclass and keeps a one-bit dirty
 * flag. Two ids come from named app resources and two are raw numbers, so the app's R class is
 * imported and the data binding library's R is written out in full.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class TitleButtonBinding2 extends ButtonTextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    // Maps layout view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362967, 1);
        // R here is the app's resource class, so this entry and the button entry follow the id
        // names title and button rather than fixed numbers.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131362531, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    public long mDirtyFlags;

    public TitleButtonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TitleButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Written out in full because the imported R is the app's, while the dataBinding tag id
        // belongs to the data binding library.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
}
