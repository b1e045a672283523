/*
 * Concrete binding for a constraint-layout card with an image, a title and one more text view,
 * none of which are bound to variables. The constructor resolves the views by id, passes them in
 * superclass order, tags the root with itself and schedules a first pass. Later passes only clear
 * the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class ImageTitleCardBinding extends StatusRowBinding2 {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();

        // Two ids come from the app's own R class and one is a literal; all three share one map,
        // with slot 0 reserved for the root.
        VIEW_IDS.put(R.id.image, 1);

        VIEW_IDS.put(R.id.title, 2);

        VIEW_IDS.put(2131362441, 3);

    }

    public long dirtyFlags = -1;

    public ImageTitleCardBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, null, VIEW_IDS));
    }
    private ImageTitleCardBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The library R is written out in full because the app's R class is the one imported here.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
