/*
 * Binds a ConstraintLayout-rooted layout to the fields declared by BaseLottieStatusBinding, and
 * has no data variables. The layout holds a Lottie animation, an image, two text views, a button
 * and a content LinearLayout. Six id-mapped views plus the root fill an array of 7. The private
 * constructor casts the slots into superclass fields, registers the binding on the root and
 * schedules a rebind that only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.R;

public class SplashLottieBinding extends BaseLottieStatusBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The content view goes to slot 1 and is passed as the LinearLayout, the second view
        // argument.
        sparseIntArray.put(R.id.content, 1);
        sparseIntArray.put(2131363276, 2);
        sparseIntArray.put(2131364527, 3);
        sparseIntArray.put(2131364504, 4);
        sparseIntArray.put(2131362092, 5);
        sparseIntArray.put(2131363284, 6);
    }

    public SplashLottieBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private SplashLottieBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5, the Button, is passed first and slot 6, the LottieAnimationView, fourth. A slot
        // holding another view type would fail its cast here.
        super(bindingComponent, view, 0, (Button) bindings[5], (LinearLayout) bindings[1], (AppCompatImageView) bindings[2], (LottieAnimationView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        // All bits start set. invalidateAll below narrows the word to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
