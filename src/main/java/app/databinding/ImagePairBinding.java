/*
 * Concrete data binding for item_avatar, a ConstraintLayout holding two AppCompatImageViews. The
 * public constructor maps three slots, the root plus two views found by ID, and passes both images
 * to the superclass. No variables are bound, so dirtyFlags only records whether a rebind was
 * requested after the last executeBindings, and inflate builds the binding from the layout with
 * the default component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImagePairBinding extends AvatarBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two IDs fill slots 1 and 2; with the root in slot 0, that gives the three slots
        // mapBindings is sized for.
        sViewsWithIds.put(2131362969, 1);
        sViewsWithIds.put(2131363025, 2);
    }

    /**
     * Starts at -1, so the binding reads as pending until executeBindings has run once.
     */
    public long dirtyFlags = -1L;

    public ImagePairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_view) {
        this(bindingComponent, root_view, ViewDataBinding.mapBindings(bindingComponent, root_view, 3, null, sViewsWithIds));
    }

    private ImagePairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed before slot 2; swapping them would swap which image each superclass
        // parameter receives, and a slot holding another view type fails the cast.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers the binding on its root, then schedules the first pass once construction is
        // complete.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, the pass only clears the pending flag.
            this.dirtyFlags = 0;

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks a full rebind as pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }

    /**
     * The private constructor needs an already-mapped array, so callers outside go through this
     * method or the public constructor.
     */
    public static ImagePairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_avatar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
