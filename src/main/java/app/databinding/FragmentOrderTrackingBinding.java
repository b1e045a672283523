/*
 * Concrete binding over twenty-one views: nine image views, four ConstraintLayouts including the
 * root, seven text views and one TimerTextView. The constructor has mapBindings fill a 21-slot
 * array from the view tree, passes the slots to the superclass in its parameter order, tags the
 * root and schedules a first bind. There are no variables and no observed fields, so each rebind
 * only clears the dirty flag and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dravano.ui.widgets.TimerTextView;

public class FragmentOrderTrackingBinding extends TimerCardBinding2  {

    /**
     * Maps twenty view resource ids to slots 1 to 20; slot 0 is the root ConstraintLayout and
     * needs no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363067, 1);
        sViewsWithIds.put(2131364665, 2);
        sViewsWithIds.put(2131364703, 3);
        sViewsWithIds.put(2131363108, 4);
        sViewsWithIds.put(2131363112, 5);
        sViewsWithIds.put(2131363223, 6);
        sViewsWithIds.put(2131362847, 7);
        sViewsWithIds.put(2131363101, 8);
        sViewsWithIds.put(2131364519, 9);
        sViewsWithIds.put(2131364518, 10);
        sViewsWithIds.put(2131363233, 11);
        sViewsWithIds.put(2131362863, 12);
        sViewsWithIds.put(2131363150, 13);
        sViewsWithIds.put(2131364674, 14);
        sViewsWithIds.put(2131364673, 15);
        sViewsWithIds.put(2131363238, 16);
        sViewsWithIds.put(2131362865, 17);
        sViewsWithIds.put(2131363161, 18);
        sViewsWithIds.put(2131364698, 19);
        sViewsWithIds.put(2131364697, 20);
    }

    public FragmentOrderTrackingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings writes each found view at its slot index, so the array size of 21 must be
        // larger than the highest index in sViewsWithIds, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentOrderTrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, slot 3
        // goes last as the TimerTextView, and slot 0, the root, is the thirteenth argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TimerTextView) bindings[3]
            );
        // Clears the tag on the view held in layout4 after mapping has used it.
        this.layout4.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit under this object's monitor matches
                // hasPendingBindings and executeBindings, which read and clear the flag under the
                // same lock.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and value without storing them, so no variable changes what is
        // bound.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notice is declined.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
