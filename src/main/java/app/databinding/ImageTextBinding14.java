/*
 * Concrete binding for an ImageCardBinding3 layout: two images and two texts inside a
 * ConstraintLayout root. Construction maps the views, tags the root view with this binding and
 * schedules a first pass. executeBindings then only resets the dirty word, since no expressions
 * are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageTextBinding14 extends ImageCardBinding3 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Four ids map to slots 1 to 4. Slot 0 is the root, which mapBindings finds without an id.
        sparseIntArray.put(2131363118, 1);
        sparseIntArray.put(2131364582, 2);
        sparseIntArray.put(2131364580, 3);
        sparseIntArray.put(2131363056, 4);
    }

    public ImageTextBinding14(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private ImageTextBinding14(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts do not follow slot order. Slots 1 and 4 are the images, and slot 3 is passed
        // before slot 2 for the texts, so renumbering the id map means revisiting every cast here.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        // Several invalidations in a row therefore collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
