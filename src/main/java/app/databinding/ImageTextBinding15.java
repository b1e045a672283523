/*
 * Concrete binding for a linear row with an image and a text view, mapped into three slots and
 * passed to IconLabelBinding4. It binds no variables: invalidateAll raises a single dirty bit and
 * requests a rebind, and executeBindings lowers it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageTextBinding15 extends IconLabelBinding4 {

    public static final SparseIntArray viewIds;

    public ImageTextBinding15(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private ImageTextBinding15(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes the AppCompatImageView and slot 2 the TextView, matching the viewIds
        // values. The cast fails at construction if the layout puts other view types at those ids.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[ 1 ], (TextView) bindings[ 2 ]);

        LinearLayout mboundView0 = (LinearLayout) bindings[ 0 ];
        mboundView0.setTag(null);

        // Stores this binding on the root under the library's dataBinding key, where
        // DataBindingUtil.getBinding can later find it.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362855, 1);
        viewIds.put(2131364661, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int variableId) {

        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0L;
        }

    }

    public long dirtyFlags = -1L;

}
