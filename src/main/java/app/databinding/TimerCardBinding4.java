/*
 * Concrete binding for a LinearLayout card with two images, a shapeable image, a timer text view
 * and two text views. It finds them in a seven-slot mapBindings pass and forwards them to
 * TimerCardBinding3. No variables are bound: the constructor's invalidateAll sets one dirty bit
 * and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.TimerTextView;
import com.google.android.material.imageview.ShapeableImageView;

public class TimerCardBinding4 extends TimerCardBinding3 {

    public static final SparseIntArray viewIds;

    public TimerCardBinding4(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0 plus six mapped views at 1 to 6, so viewIds must not use a
        // value of 7 or more.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private TimerCardBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order passed: slots 1 and 4 as ImageViews, slot 6 as ShapeableImageView, slot 5 as
        // TextView, slot 3 as TimerTextView and slot 2 as TextView. Slot 3 must hold a
        // TimerTextView or the cast throws.
        super(bindingComponent, view, 0, (ImageView) bindings[ 1 ], (ImageView) bindings[ 4 ], (ShapeableImageView) bindings[ 6 ],
                (TextView) bindings[ 5 ], (TimerTextView) bindings[ 3 ], (TextView) bindings[ 2 ]);

        LinearLayout mboundView0 = (LinearLayout) bindings[ 0 ];
        mboundView0.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        // Slot assignments are local to this layout; a key shared with another binding may map to
        // a different slot there.
        viewIds.put(2131363080, 1);
        viewIds.put(2131364705, 2);
        viewIds.put(2131364703, 3);
        viewIds.put(2131362981, 4);
        viewIds.put(2131364504, 5);
        viewIds.put(2131363100, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int variableId) {

        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0L;
        }

    }

    public long dirtyFlags = -1L;

}
