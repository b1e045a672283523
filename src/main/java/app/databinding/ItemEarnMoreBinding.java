/*
 * Binds an inflated row of six tagged views, with a Lottie animation first, as a data binding with
 * no variables. The public constructor maps the tree into a 7-slot array. The private one passes
 * slots 1 to 6 up, clears their tags, tags the root with itself and requests a first rebind. The
 * dirty flag is the only state, and each method that touches it holds the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of item_earn_more: the views tagged binding_1 to binding_6 fill the fields of LottieIconRowBinding, in
 * order. The layout has no expressions, so a rebind only clears the dirty flag.
 */
public class ItemEarnMoreBinding extends LottieIconRowBinding {
    public long mDirtyFlags = -1L;

    public ItemEarnMoreBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots, indexes 0 to 6; the two nulls mean no included layouts and no id-only views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemEarnMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the tags: slot 1 must be a LottieAnimationView and slots 2 to
        // 4 ImageViews, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        for (int i = 0; i < bindings.length; i++) {
            if (bindings[i] instanceof View) {
                ((View) bindings[i]).setTag(null);
            }
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
