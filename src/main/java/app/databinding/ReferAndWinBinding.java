/*
 * Binds a referral screen spread over several root views. It holds a button, text labels, an
 * animation view, a progress bar, a spacer view and an included two-button layout whose binding is
 * held as loader. The included binding is a child: invalidateAll and hasPendingBindings forward to
 * it, and executeBindings clears the local flags, then runs its pending bindings. No variables are
 * accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReferAndWinBinding extends LoadingButtonBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static
    {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1, a linear layout, holds the lyt_refer_and_win include, whose binding is placed in
        // slot 3.
        INCLUDES.setIncludes(1, 
            new String[] {"lyt_refer_and_win"},
            new int[] {3},
            new int[] {com.app.dravano.R.layout.lyt_refer_and_win});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Seven views found by id fill slots 2 and 4 to 9. With the root, the linear layout and
        // the include, that makes the 10 slots requested below.
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.view_dummy, 2);
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.progress_bar, 4);
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.label_referral_credit, 5);
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.lottie_view, 6);
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.label_register, 7);
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.label_referral_description, 8);
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.research_code_layout, 9);
    }
    // Structure To Avoid Checks If Data Vars And Observables Are Set
    public long mDirtyFlags = -1L;

    public ReferAndWinBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private ReferAndWinBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the binding root. A local field count of 1 gives observer slot 0 to the
        // loader binding, which onFieldChange matches.
        super(bindingComponent, roots[0], 1
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (app.databinding.ButtonPairBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Makes the loader a contained binding before invalidateAll runs, so the first pass
        // reaches it through executeBindingsOn.
        setContainedBinding(this.loader);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((app.databinding.ButtonPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(app.databinding.ButtonPairBinding Loader, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Any change to the loader sets flag 0x1, which only forces a new pass;
                    // executeBindings clears it without reading it.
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
        executeBindingsOn(loader);
    }
    /* flag mapping
        flag 0 (0x1L): loader
        flag 1 (0x2L): null
    flag mapping end*/
}
