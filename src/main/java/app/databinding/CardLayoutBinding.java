/*
 * Binds a LinearLayout root and eight child views found by id, hands them to
 * ProfileHeaderBinding2, and runs a dirty-flag cycle with no variables or observed fields. The
 * public constructor maps the views. The private one casts them, tags the root and calls
 * invalidateAll. executeBindings later only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class CardLayoutBinding extends ProfileHeaderBinding2 {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the slots run 1 to 8 and the array length below is 9.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131363322, 1);
        VIEW_IDS.put(2131363058, 2);
        VIEW_IDS.put(2131364272, 3);
        VIEW_IDS.put(2131364427, 4);
        VIEW_IDS.put(2131363325, 5);
        VIEW_IDS.put(2131363062, 6);
        VIEW_IDS.put(2131364448, 7);
        VIEW_IDS.put(2131364449, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component responsible for instantiating the Binding.
     * @param root The root element(s) that are being bound. The child bindings will be found from
     *             descendant views of the provided view.
     */
    public CardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private CardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real type of its view, or construction throws
        // ClassCastException. The argument order is not slot order; for example, the first
        // argument comes from slot 2.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so a later lookup
        // for that view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
