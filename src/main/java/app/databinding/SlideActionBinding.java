/*
 * Concrete binding for a ConstraintLayout holding a slide-to-act control, two images, an animation
 * view, a list and four text views. They are found by id into a ten-slot array and passed to
 * SlideToActBinding. Its only state is dirtyFlags: the constructor's invalidateAll sets it to 1,
 * hasPendingBindings reports it, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.v2.widget.slideToActView.SlideToActView;

public class SlideActionBinding extends SlideToActBinding {

    /**
     * Maps nine view ids to slots 1 to 9. Slot 0 is the root, which is why mapBindings is asked
     * for ten slots.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364411, 1);
        sViewsWithIds.put(2131362985, 2);
        sViewsWithIds.put(2131363035, 3);
        sViewsWithIds.put(2131364327, 4);
        sViewsWithIds.put(2131364328, 5);
        sViewsWithIds.put(2131363797, 6);
        sViewsWithIds.put(2131364326, 7);
        sViewsWithIds.put(2131363288, 8);
        sViewsWithIds.put(2131362075, 9);
    }

    public SlideActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SlideActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SlideToActBinding's parameter order, so slots are passed out of
        // sequence, starting with the slide control in slot 9 and ending with the text view in
        // slot 1.
        super(bindingComponent, root, 0, (SlideToActView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[3], (LottieAnimationView) bindings[8], (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * The field count passed up is 0, so nothing is observed and every change returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
