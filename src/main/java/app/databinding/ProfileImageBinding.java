/*
 * Concrete binding for a ConstraintLayout with two images and three texts, and no bound
 * expressions. The public constructor maps views by id into six slots, and the private one casts
 * them into the TwoIconsBinding fields. The only state kept is a single dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ProfileImageBinding extends TwoIconsBinding {

    public static final SparseIntArray IMAGE_IDS;
    static {
        // Slot 0 is the root and ids fill slots 1 to 5, which is why mapBindings is asked for six.
        IMAGE_IDS = new SparseIntArray();
        IMAGE_IDS.put(2131362859, 1);
        IMAGE_IDS.put(2131364649, 2);
        IMAGE_IDS.put(2131364648, 3);
        IMAGE_IDS.put(2131362860, 4);
        IMAGE_IDS.put(2131364647, 5);
    }

    public long mDirtyFlags = -1L;

    public ProfileImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, IMAGE_IDS));
    }

    private ProfileImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Images come from slots 1 and 4, and texts from slots 5, 3 and 2 in that order; changing
        // the map's values means changing these indices too.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }
}
