/*
 * Binds a boolean variable to a view's visibility. Setting the variable sets bit 0 and requests a
 * rebind, and executeBindings turns the stored value into a visible flag for the container through
 * a binding adapter. A full invalidate uses bit 2, and either bit leads to the same update. A
 * second, string variable is stored but triggers no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.view.BindingAdaptersKt;

public class VisibilityBinding extends WebViewBinding6 {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        // Only slot 2 is listed; the count of 3 passed to mapBindings covers slots 0 to 2, and
        // slot 1 is also read in the constructor.
        map.put(2131364459, 2);
    }

    public VisibilityBinding(DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 3, null, viewIdMap));
    }

    private VisibilityBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Slot 1 becomes the parent's container field, the view whose visibility executeBindings
        // sets.
        super(root, view, 0, (View) bindings[1], (TextView) bindings[2]);
        ((View) container).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which applies visibility from the initial null rightImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is bit 2, the full-rebind bit that executeBindings tests alongside bit 0.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change during this pass sets the flag
            // again and is handled by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // rightImage is null until setVariable assigns it.
        Boolean rightImageValue = (Boolean) rightImage;
        boolean visible = false;
        // Bit 0: rightImage changed, bit 2: full rebind
        long changedFlags = dirtyFlags & 0x5;
        if (changedFlags != 0L) {
            // Visibility is the inverse of rightImage: true hides the container, while false or
            // null shows it, because safeUnbox turns null into false and the negation gives true.
            visible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(rightImageValue));
        }
        if (changedFlags != 0L) {
            // Runs only when bit 0 or bit 2 is set: dirtyFlags 4 from invalidateAll gives 4 & 5 =
            // 4 and dirtyFlags 1 from setVariable gives 1, so the adapter is called in both cases.
            BindingAdaptersKt.setViewVisible((View) container, visible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Id 27 stores rightImage, sets bit 0 and notifies observers of property 27 before
        // scheduling a pass.
        if (27 == variableId) {
            this.rightImage = (Boolean) object;
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(27);
            requestRebind();
            return true;
        } else if (71 == variableId) {
            // Id 71 only stores leftImage; no dirty bit is set, so no rebind follows from this
            // change.
            this.leftImage = (String) object;
            return true;
        } else {
            // Unknown ids return false so the caller can tell the variable was not handled.
            return false;
        }
    }
}
