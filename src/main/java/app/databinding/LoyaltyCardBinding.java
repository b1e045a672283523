/*
 * Binds a layout that includes a header layout plus a button, a guideline, images, a
 * LottieAnimationView and three text views, and observes one CardTextBinding3 as its only field.
 * That binding is read through rootView cast to CardTextBinding3. Each invalidate, execute and
 * pending check on this binding handles the local flags first and then forwards the call to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.R;

public class LoyaltyCardBinding extends LottieBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;


    static {
        // The header include lives inside the root at slot 0, and its binding is stored at slot 1
        // of the ten-slot array. The id-mapped views below fill slots 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_loyalty_header"},
            new int[] {1},
            new int[] {R.layout.layout_loyalty_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cmlBottomBgOf, 2);
        sViewsWithIds.put(R.id.imgPelviRen, 3);
        sViewsWithIds.put(R.id.cmlLoyaltyBack, 4);
        sViewsWithIds.put(R.id.imgDravanoCard, 5);
        sViewsWithIds.put(R.id.txtWebsite, 6);
        sViewsWithIds.put(R.id.txtWebText, 7);
        sViewsWithIds.put(R.id.btnLoginFb, 8);
        sViewsWithIds.put(R.id.txtTerms, 9);
    }

    public LoyaltyCardBinding(DataBindingComponent root, View root_) {
        this(root, root_, ViewDataBinding.mapBindings(root, root_, 10
                , sIncludes, sViewsWithIds));
    }

    private LoyaltyCardBinding(DataBindingComponent root, View root_, Object[] bindings) {
        // The 1 declares one observed field, which onFieldChange handles as field 0.
        super(root, root_ , 1
              , (Button) bindings[8]
              , (Guideline) bindings[2]
              , (ImageView) bindings[5]
              , (ImageView) bindings[3]
              , (LottieAnimationView) bindings[4]
              , (CardTextBinding3) bindings[1]
              , (TextView) bindings[7]
              , (TextView) bindings[6]
              , (TextView) bindings[9]
              );
        // The cast CardTextBinding3 is registered as contained in this binding only when it is
        // non-null.
        if (((CardTextBinding3) this.rootView) != null) {
            setContainedBinding(((CardTextBinding3) this.rootView));
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int id) {
        switch (field) {
            case 0 :
                return onChangeBinding((CardTextBinding3) object, id);
        }
        return false;
    }
    private boolean onChangeBinding(CardTextBinding3 binding, int id) {
        // Only property id 0 sets bit 0x1 and reports a change. Any other id returns false and
        // leaves the flags unchanged.
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(((CardTextBinding3) this.rootView));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits just above the field bit 0x1. The call is passed on to the contained
                // binding before requestRebind schedules the pass.
                mDirtyFlags = 0x2L;
        }
        ((CardTextBinding3) this.rootView).invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if this binding's flags are non-zero or if the contained
        // binding reports pending work of its own.
        if (((CardTextBinding3) this.rootView).hasPendingBindings()) {
                return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

}
