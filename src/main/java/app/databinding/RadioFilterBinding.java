/*
 * Binds a layout made of a RadioGroup, three radio buttons, a horizontal scroll view, a TextView,
 * a content frame and a ScreenInfo view. mapBindings finds these views by id and the superclass
 * stores them, while the overrides only keep the dirty flag moving for the rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;
import com.app.dravano.ui.widgets.AppSupportRadioButton;
import com.app.dravano.v2.widget.ScreenInfo;

public class RadioFilterBinding extends RadioOptionsBinding2 {

    /**
     * Eight ids map to slots 1 to 8, and slot 0 is the root ConstraintLayout, hence the nine slots
     * given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options_layout, 1);
        sViewsWithIds.put(R.id.options_list, 2);
        sViewsWithIds.put(R.id.options_first_option, 3);
        sViewsWithIds.put(R.id.options_second_option, 4);
        sViewsWithIds.put(R.id.options_third_option, 5);
        sViewsWithIds.put(R.id.options_fourth_option, 6);
        sViewsWithIds.put(com.app.dravano.R.id.content, 7);
        sViewsWithIds.put(R.id.options_cross, 8);
    }

    public RadioFilterBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private RadioFilterBinding(DataBindingComponent component, View view, Object[] objects) {
        // The order follows the superclass parameters, not the slot numbers: the view with id
        // content (7), then the radio buttons found by options_second_option to
        // options_fourth_option (4 to 6), then the RadioGroup at options_first_option (3), and
        // finally slots 2, 1 and 8.
        super(component, view, 0,
                (FrameLayout) objects[7],
                (AppSupportRadioButton) objects[4],
                (AppSupportRadioButton) objects[5],
                (AppSupportRadioButton) objects[6],
                (RadioGroup) objects[3],
                (HorizontalScrollView) objects[2],
                (TextView) objects[1],
                (ScreenInfo) objects[8]);

        ((ConstraintLayout) objects[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

    /**
     * Setting 0x01 marks work pending; executeBindings clears it and has nothing else to apply.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x01L;
        }

        requestRebind();
    }
}
