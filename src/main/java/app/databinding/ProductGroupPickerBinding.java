/*
 * Binds a picker screen: a scrollable form with lists, a quantity picker, an edit field, buttons
 * and text views, plus one included single-choice layout held as a child binding. The static
 * tables place the include in slot 2 and the id-tagged views in slots 3 to 24, and the private
 * constructor casts those slots into the superclass fields and attaches the child. Dirty bit 1
 * tracks a change in that child and bit 2 a full invalidation. invalidateAll, hasPendingBindings
 * and executeBindings each handle their own flag first and then forward to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.MaterialQuantityPicker;
import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;

public class ProductGroupPickerBinding extends CartDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Twenty-five slots. The include container is the view in slot 1, and its single included
        // layout lands in slot 2.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes = includes;
        includes.setIncludes(1, new String[] {"list_item_product_group_single_choice"}, new int[] {2}, new int[] {2131559047});
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(2131362084, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131362324, 5);
        sViewsWithIds.put(2131363845, 6);
        sViewsWithIds.put(2131362954, 7);
        sViewsWithIds.put(com.app.dravano.R.id.barrier, 8);
        sViewsWithIds.put(2131362955, 9);
        sViewsWithIds.put(2131362961, 10);
        sViewsWithIds.put(2131362947, 11);
        sViewsWithIds.put(2131363198, 12);
        sViewsWithIds.put(2131363992, 13);
        sViewsWithIds.put(2131364825, 14);
        sViewsWithIds.put(2131363244, 15);
        sViewsWithIds.put(2131363761, 16);
        sViewsWithIds.put(2131363903, 17);
        sViewsWithIds.put(2131362037, 18);
        sViewsWithIds.put(2131364880, 19);
        sViewsWithIds.put(2131364216, 20);
        sViewsWithIds.put(2131364215, 21);
        sViewsWithIds.put(2131363653, 22);
        sViewsWithIds.put(2131361924, 23);
        sViewsWithIds.put(2131364038, 24);
    }

    public ProductGroupPickerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private ProductGroupPickerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 (the root) and slot 1 (the include container) are both passed as
        // ConstraintLayouts, while slot 14 is typed only as a plain View.
        super(bindingComponent, view, 1, (Button)objArr[23], (Barrier)objArr[8], (ConstraintLayout)objArr[18], (ImageView)objArr[3], (NestedScrollView)objArr[5], (RecyclerView)objArr[11], (ImageView)objArr[7], (TextView)objArr[9], (TextView)objArr[10], (ConstraintLayout)objArr[0], (ConstraintLayout)objArr[1], (TextView)objArr[12], (Guideline)objArr[15], (MaterialQuantityPicker)objArr[22], (Guideline)objArr[16], (RecyclerView)objArr[6], (ScreenInfo)objArr[17], (EditText)objArr[13], (Button)objArr[24], (TextView)objArr[4], (TextView)objArr[21], (TextView)objArr[20], (RadioGroupBinding6)objArr[2], (View)objArr[14], (TextView)objArr[19]);
        mDirtyFlags = -1;
        contentLayout.setTag(null);
        cl.setTag(null);
        // The included binding is attached only when mapBindings filled slot 2.
        if(summaryBinding != null) {
            setContainedBinding(summaryBinding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        // Bit 2 marks a full rebind; bit 1 is left for changes reported by the child.
        mDirtyFlags = 2;
        }
        summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }    
        // Returns true as soon as either this binding or its child has work pending.
        if(summaryBinding.hasPendingBindings()) {
            return true;
        }        
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass; this binding has no views of its
        // own to update.
        executeBindingsOn(summaryBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. A change with fieldId 0 sets bit
        // 1 and returns true so a rebind is scheduled; anything else returns false.
        switch(localFieldId) {
            case 0 :
                return onChangeMboundView01((RadioGroupBinding6) object, fieldId);
        }        
        return false;
    }

    private boolean onChangeMboundView01(RadioGroupBinding6 mboundView0, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
