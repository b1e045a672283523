/*
 * Binds a card layout that has no variables or observed fields. The constructor finds 26 views,
 * hands them to the superclass and marks a single dirty bit. Because onFieldChange and setVariable
 * record nothing, each later executeBindings pass only clears that bit. The root MaterialCardView
 * takes slot 0, and the other 25 views come from the id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;

public class CardGroupBinding2 extends CardGroupBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    // view id -> index in the mapped bindings
    static {
        // Each id maps a view to its slot in the mapped array; the slots 1 to 25 listed here, plus
        // the root at 0, fill all 26 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363770, 1);
        sViewsWithIds.put(2131362786, 2);
        sViewsWithIds.put(2131364546, 3);
        sViewsWithIds.put(2131364499, 4);
        sViewsWithIds.put(2131363064, 5);
        sViewsWithIds.put(2131362477, 6);
        sViewsWithIds.put(2131361926, 7);
        sViewsWithIds.put(2131362788, 8);
        sViewsWithIds.put(2131364548, 9);
        sViewsWithIds.put(2131364501, 10);
        sViewsWithIds.put(2131363095, 11);
        sViewsWithIds.put(2131362894, 12);
        sViewsWithIds.put(2131364049, 13);
        sViewsWithIds.put(2131362478, 14);
        sViewsWithIds.put(2131362787, 15);
        sViewsWithIds.put(2131364547, 16);
        sViewsWithIds.put(2131364594, 17);
        sViewsWithIds.put(2131363122, 18);
        sViewsWithIds.put(2131362479, 19);
        sViewsWithIds.put(2131362712, 20);
        sViewsWithIds.put(2131362789, 21);
        sViewsWithIds.put(2131364549, 22);
        sViewsWithIds.put(2131364502, 23);
        sViewsWithIds.put(2131362434, 24);
        sViewsWithIds.put(2131363096, 25);
    }

    public CardGroupBinding2(DataBindingComponent bindingComponent, View view) {
        // The include table is null, so no included layouts are bound; only the root and the
        // id-mapped views fill the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, sViewsWithIds));
    }

    private CardGroupBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields. The arguments follow the
        // superclass constructor's order, not slot order; for example, slot 7 comes first.
        super(bindingComponent, view, 0, (Group) bindings[7], (MaterialCardView) bindings[0], (Group) bindings[24], (View) bindings[6], (View) bindings[14], (View) bindings[19], (Group) bindings[20], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[21], (Group) bindings[12], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[18], (ConstraintLayout) bindings[1], (SwitchCompat) bindings[13], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[23], (TextView) bindings[3], (TextView) bindings[16], (TextView) bindings[9], (TextView) bindings[22], (TextView) bindings[17]);
        dirtyFlags = -1L;
        cardView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so a pass only clears the flag that invalidateAll set.
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit this class uses; it keeps hasPendingBindings true until the
                // next pass.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
