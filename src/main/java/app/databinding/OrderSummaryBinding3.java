/*
 * Concrete binding for a ConstraintLayout holding two inner ConstraintLayouts, two images and four
 * texts, with no bound expressions. The public constructor maps views by id into nine slots, and
 * the private one casts them into the HeaderCardBinding fields. The only state is one dirty bit,
 * which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class OrderSummaryBinding3 extends HeaderCardBinding {

    public static final SparseIntArray CARD_VIEW_IDS;
    static {
        // Eight ids fill slots 1 to 8, so mapBindings needs nine slots with the root in slot 0.
        // Adding an id here means raising that count.
        CARD_VIEW_IDS = new SparseIntArray();
        CARD_VIEW_IDS.put(2131362256, 1);
        CARD_VIEW_IDS.put(2131363026, 2);
        CARD_VIEW_IDS.put(2131364416, 3);
        CARD_VIEW_IDS.put(2131364363, 4);
        CARD_VIEW_IDS.put(2131362258, 5);
        CARD_VIEW_IDS.put(2131363046, 6);
        CARD_VIEW_IDS.put(2131364415, 7);
        CARD_VIEW_IDS.put(2131364386, 8);
    }

    public long mDirtyFlags = -1L;

    public OrderSummaryBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, CARD_VIEW_IDS));
    }

    private OrderSummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments pair up by slot: layouts 1 and 5, images 2 and 6, then texts 4, 8, 7 and 3. A
        // swapped index of the same type still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }
}
