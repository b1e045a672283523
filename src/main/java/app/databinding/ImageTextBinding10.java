/*
 * Binds a list item layout with a root, an image and three text views, but no variables or
 * observables, so the only work is locating the views. The root comes from slot 0 and the other
 * four views from resource ids through VIEWS_WITH_IDS. invalidateAll then schedules one pass whose
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageTextBinding10 extends CardItemBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.list_item_image, 1);
        VIEWS_WITH_IDS.put(2131364260, 2);
        VIEWS_WITH_IDS.put(2131364261, 3);
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.end_text, 4);
    }
    // Structure To Avoid Checks If Data Vars And Observables Are Set
    public long mDirtyFlags = -1L;

    public ImageTextBinding10(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }
    private ImageTextBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observer slots, so onFieldChange never has a
        // field to handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set although nothing is stored, so the call has no effect on the
        // views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
