/*
 * Concrete binding for a controls layout with no binding variables. mapBindings fills a six-slot
 * array from the root (slot 0) and the five ids in VIEW_ID_MAP (slots 1 to 5), and the private
 * constructor casts those slots into the order ItemControlBinding's constructor expects. From then
 * on only a dirty flag changes: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class PlayerControlsBinding extends ItemControlBinding {

    /**
     * Keys are view ids matched by mapBindings; values are the array slots those views land in.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(2131363629, 1);
        VIEW_ID_MAP.put(2131363628, 2);
        VIEW_ID_MAP.put(2131363719, 3);
        VIEW_ID_MAP.put(2131364750, 4);
        VIEW_ID_MAP.put(2131361922, 5);
    }

    public long dirtyFlags = -1L;

    public PlayerControlsBinding(final DataBindingComponent dataBindingComponent, final View componentView) {
        // 6 is the array size, the root plus five mapped views; it must stay greater than the
        // largest value in VIEW_ID_MAP.
        this(dataBindingComponent, componentView, ViewDataBinding.mapBindings(dataBindingComponent, componentView, 6, null, VIEW_ID_MAP));
    }

    private PlayerControlsBinding(final DataBindingComponent dataBindingComponent, final View componentView, final Object[] dataBindingComponentUntyped) {
        // Slot order differs from argument order: slot 5 becomes the TextView, 2 the ImageView, 1
        // the FrameLayout, 3 the ImageButton and 4 the ProgressBar; each cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(dataBindingComponent, componentView, 0, (TextView) dataBindingComponentUntyped[5]
                , (ImageView) dataBindingComponentUntyped[2], (FrameLayout) dataBindingComponentUntyped[1]
                , (ImageButton) dataBindingComponentUntyped[3], (ProgressBar) dataBindingComponentUntyped[4]);
        ((ConstraintLayout) dataBindingComponentUntyped[0]).setTag(null);
        // Storing the binding on the root under the dataBinding key lets DataBindingUtil look it
        // up from the view later.
        componentView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag, under the same lock that
            // hasPendingBindings reads it with.
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only value set here, and any non-zero value counts as pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
