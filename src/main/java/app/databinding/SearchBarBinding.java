/*
 * Binds a search bar layout that has an array of root views in place of a single root, with a
 * LinearLayout, an EditText and an ImageButton and no expressions. mapBindings searches all the
 * roots for three slots, and the first root becomes the binding's base root. setRootTag then
 * registers this binding on every root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBarBinding extends SearchInputBinding2 {

    /**
     * The first key's view is the EditText in slot 1 and the second key's is the ImageButton in
     * slot 2; slot 0 is the LinearLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(2131363922, 1);
        VIEWS_WITH_IDS.put(2131362266, 2);
    }
    public long mDirtyFlags = -1L;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, VIEWS_WITH_IDS));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (ImageButton) bindings[2]
                , (LinearLayout) bindings[0]
                , (EditText) bindings[1]
        );
        this.layout.setTag(null);
        // Stands in for the single root.setTag call used by one-root layouts, tagging each view in
        // the roots array with this binding.
        setRootTag(roots);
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
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int fieldIndex) {
        return false;
    }

}
