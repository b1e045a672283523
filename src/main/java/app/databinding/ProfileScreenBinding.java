/*
 * Binds the profile screen layout, a FrameLayout root holding guideline, image, container, text
 * and info views, none of which carry expressions. mapBindings fills fifteen slots: slot 0 is the
 * root and slots 1 to 14 are views found through VIEWS_WITH_IDS. The constructor hands these to
 * the superclass, clears the root's tag and registers this binding on the root. The remaining
 * overrides only set and clear one dirty flag so the library's rebind cycle completes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.v2.widget.ScreenInfo;

public class ProfileScreenBinding extends ProfileHeaderBinding5 {

    /**
     * Each key is a view id and each value its slot; for example, the last entry's view lands in
     * bindings[14] and becomes the ScreenInfo.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(2131363770, 1);
        VIEWS_WITH_IDS.put(2131362842, 2);
        VIEWS_WITH_IDS.put(2131362840, 3);
        VIEWS_WITH_IDS.put(2131362849, 4);
        VIEWS_WITH_IDS.put(2131364531, 5);
        VIEWS_WITH_IDS.put(2131362850, 6);
        VIEWS_WITH_IDS.put(2131362991, 7);
        VIEWS_WITH_IDS.put(2131364709, 8);
        VIEWS_WITH_IDS.put(2131362861, 9);
        VIEWS_WITH_IDS.put(2131362688, 10);
        VIEWS_WITH_IDS.put(2131363219, 11);
        VIEWS_WITH_IDS.put(2131364462, 12);
        VIEWS_WITH_IDS.put(2131364461, 13);
        VIEWS_WITH_IDS.put(2131363903, 14);
    }
    public long mDirtyFlags = -1L;

    public ProfileScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEWS_WITH_IDS));
    }

    private ProfileScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order because the superclass's parameter order decides which slot
        // fills which field: bindings[10] is passed first, as the Guideline.
        super(bindingComponent, root, 0
                , (Guideline) bindings[10]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[7]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[1]
                , (ScreenInfo) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Registering under the dataBinding tag lets the library return this binding for the root
        // view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty, and 1 is the only bit this binding uses.
            // executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int fieldIndex) {
        return false;
    }

}
