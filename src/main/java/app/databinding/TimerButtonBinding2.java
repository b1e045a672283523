/*
 * Concrete binding for a ConstraintLayout with a TimerButton, an image and two texts, and no bound
 * expressions. The public constructor maps views by id into five slots, and the private one casts
 * them into the TimerButtonBinding fields. The only state kept is one dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.pelviren.widget.TimerButton;

public class TimerButtonBinding2 extends TimerButtonBinding {

    public static final SparseIntArray TIMER_IDS;
    static {
        // Four ids fill slots 1 to 4, hence five slots in mapBindings with the root in slot 0.
        TIMER_IDS = new SparseIntArray();
        TIMER_IDS.put(2131362834, 1);
        TIMER_IDS.put(2131364724, 2);
        TIMER_IDS.put(2131364683, 3);
        TIMER_IDS.put(2131362088, 4);
    }

    public long mDirtyFlags = -1L;

    public TimerButtonBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, TIMER_IDS));
    }

    private TimerButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TimerButton comes from slot 4, the image from slot 1, and the texts from slots 3 and
        // 2, in that order.
        super(bindingComponent, root, 0
            , (TimerButton) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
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
