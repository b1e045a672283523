/*
 * Binds a card layout that has no expressions. The public constructor collects the card, an
 * ImageView and a TextView into a three-slot array, hands them to the superclass and tags the root
 * so the library can find this binding again. The dirty flag only records that a rebind is
 * pending: executeBindings clears it and sets no view properties.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;

public class CardImageBinding5 extends MaterialCardBinding3 {

    /**
     * Maps a view id to its slot in the bindings array. The view with the first key lands in
     * bindings[1] and is handed on as the ImageView; the second lands in bindings[2] as the
     * TextView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(2131363614, 1);
        VIEWS_WITH_IDS.put(2131363615, 2);
    }
    public long mDirtyFlags = -1L;

    public CardImageBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private CardImageBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (MaterialCardView) bindings[0]
        );
        this.cardView.setTag(null);
        // Storing this binding under the root's dataBinding tag is what lets the library return
        // the same binding for this view later.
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
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int fieldIndex) {
        return false;
    }

}
