/*
 * Connects twelve views of a ConstraintLayout sheet to the fields of SheetBinding, among them a
 * Button, a RecyclerView, a Guideline and six text views. The public constructor has mapBindings
 * place the views in a thirteen-slot array, using the tags and the id table. The private
 * constructor casts them in the base's parameter order, clears the root tag, attaches itself to
 * root and calls invalidateAll. requestRebind then schedules executeBindings, which has nothing to
 * evaluate and just resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class OrderDetailBindingImpl extends SheetBinding {

    /**
     * 2131364705 goes to slot 3, the base constructor's last argument, a TextView. 2131362099 goes
     * to slot 12, the Button passed first.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363090, 1);
        sViewsWithIds.put(2131363088, 2);
        sViewsWithIds.put(2131364705, 3);
        sViewsWithIds.put(2131364535, 4);
        sViewsWithIds.put(2131362472, 5);
        sViewsWithIds.put(2131364524, 6);
        sViewsWithIds.put(2131364525, 7);
        sViewsWithIds.put(2131362720, 8);
        sViewsWithIds.put(2131363380, 9);
        sViewsWithIds.put(2131362700, 10);
        sViewsWithIds.put(2131362702, 11);
        sViewsWithIds.put(2131362099, 12);
    }

    /**
     * Holds -1 until the constructor runs invalidateAll, then 0x1, then 0 once executeBindings has
     * run.
     */
    public long mDirtyFlags = -1L;

    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (View) bindings[5]
                , (TextView) bindings[10]
                , (RecyclerView) bindings[11]
                , (Guideline) bindings[8]
                , (ImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * There are no observable fields, because the base was given a local field count of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * A nonzero mDirtyFlags means a rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
