/*
 * Concrete binding for a layout with a SoundButton, an animation, a fragment container, a group
 * and three texts that binds no variables. viewIndexMap fills an 8-slot array for mapBindings, the
 * constructor hands the slots to the superclass, and one dirty flag marks whether a bind pass is
 * due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.pelviren.widget.SoundButton;

public class SoundButtonLayoutBinding extends SoundPlayerBinding2 {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    public SoundButtonLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: slot 0 is the root and slots 1 to 7 come from viewIndexMap; there are no
        // includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIndexMap));
    }

    private SoundButtonLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Casts follow superclass order, not slot order, for example slot 6 first and slot 1
        // third, so each cast must stay matched to the view type keyed to that slot.
        super(bindingComponent, view, 0, (SoundButton) objArr[6], (LottieAnimationView) objArr[2], (FragmentContainerView) objArr[1], (Group) objArr[7], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[5]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    static {
        // The map is assigned before it is filled, so the later puts through viewIndexMap go into
        // the same instance.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131363897, 1);
        viewIndexMap.put(2131363280, 2);
        viewIndexMap.put(2131364389, 3);
        viewIndexMap.put(2131364265, 4);
        viewIndexMap.put(2131364447, 5);
        viewIndexMap.put(2131362058, 6);
        viewIndexMap.put(2131363900, 7);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
