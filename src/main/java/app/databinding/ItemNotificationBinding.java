/*
 * Binds an inflated row of an image and three texts as a data binding without variables. The
 * public constructor maps the tree into five slots. The private one passes slots 1 to 4 up in tag
 * order, clears their tags and marks itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, so a set and a clear made on
 * different threads do not interleave.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_notification: the views tagged binding_1 to binding_4 fill the fields of ImageThreeTextBinding (the
 * binding NotificationAdapter's rows use), in order. The layout has no expressions, so a rebind only clears the dirty flag.
 */
public class ItemNotificationBinding extends ImageThreeTextBinding {
    public long mDirtyFlags = -1L;

    public ItemNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots, indexes 0 to 4; slot 0 is not handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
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
        // Called after the lock is released; it schedules executeBindings, which resets the flag
        // to 0.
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
