/*
 * Binding for a timer row with an image, four text views and a TimerTextView in a
 * ConstraintLayout. The constructor resolves seven slots, passes the root and child views to the
 * parent class, clears the root's plain tag, tags it with this binding and schedules a first pass.
 * A single dirty flag tracks pending work and is cleared by executeBindings without further work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.TimerTextView;

public class TimerBinding3 extends TimerBinding2 {
    /**
     * Id to slot table for slots 1 to 6; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * All bits set at creation so a pass is owed from the start.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        map.put(2131362858, 1);
        map.put(2131364535, 2);
        map.put(2131364665, 3);
        map.put(2131364703, 4);
        map.put(2131364503, 5);
        map.put(2131364630, 6);
    }

    public TimerBinding3(DataBindingComponent root, View view) {
        // Seven slots: the root plus the six mapped ids.
        this(root, view, ViewDataBinding.mapBindings(root, view, 7, null, viewIdMap));
    }

    private TimerBinding3(DataBindingComponent root, View view, Object[] bindings) {
        // The root ConstraintLayout in slot 0 is also handed to the parent, and the TimerTextView
        // comes from slot 4.
        super(root, view, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0],
                (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3],
                (TimerTextView) bindings[4]);
        // setTag(null) clears only the untyped tag; the keyed dataBinding tag set on the next line
        // is stored separately.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag value 1 requests a full rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Only reached when the flag is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to data, so the pass just resets the flag.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts every variable id without storing its value.
        return true;
    }
}
