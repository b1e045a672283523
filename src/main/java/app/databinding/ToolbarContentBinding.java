/*
 * Binds a screen with an included toolbar layout, Lottie animations, text views and a button, and
 * observes only the included toolbar binding. A full invalidation sets a bit that makes
 * executeBindings apply a string resource through BindingAdapters.setTextFromResource. A change
 * reported by the toolbar sets a different bit, so it only re-executes the toolbar binding itself.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.R;

public class ToolbarContentBinding extends LottieScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;


    static {
        // The included toolbar layout sits inside the root at slot 0, and its binding is stored at
        // slot 1 of the thirteen-slot array. The id-only views fill slots 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.imgPelviRen, 3);
        sViewsWithIds.put(R.id.cmlShare, 4);
        sViewsWithIds.put(R.id.imgShare, 5);
        sViewsWithIds.put(R.id.guideColor, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(2131364405, 8);
        sViewsWithIds.put(R.id.lottieCart, 9);
        sViewsWithIds.put(R.id.txtTerms, 10);
        sViewsWithIds.put(2131362305, 11);
        sViewsWithIds.put(R.id.btnLoginFb, 12);
    }

    public ToolbarContentBinding(DataBindingComponent root, View root_) {
        this(root, root_, ViewDataBinding.mapBindings(root, root_, 13
                , sIncludes, sViewsWithIds));
    }

    private ToolbarContentBinding(DataBindingComponent root, View root_, Object[] bindings) {
        // The 1 is the single observed field, which onFieldChange handles as field 0 and casts to
        // ToolbarBaseBinding.
        super(root, root_ , 1
              , (Button) bindings[12]
              , (Guideline) bindings[6]
              , (ConstraintLayout) bindings[4]
              , (LottieAnimationView) bindings[11]
              , (LottieAnimationView) bindings[5]
              , (ImageView) bindings[7]
              , (LottieAnimationView) bindings[3]
              , (RecyclerView) bindings[2]
              , (ToolbarBaseBinding) bindings[1]
              , (TextView) bindings[9]
              , (TextView) bindings[8]
              , (TextView) bindings[10]
              );
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }

        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int id) {
        switch (field) {
            case 0 :
                return onChangeIncludedBinding((ToolbarBaseBinding) object, id);
        }
        return false;
    }
    /**
     * Property id 0 sets bit 0x1 and returns true. Any other id leaves the flags unchanged and
     * returns false.
     */
    private boolean onChangeIncludedBinding(ToolbarBaseBinding binding, int id) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // work below sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Worked case: after invalidateAll the snapshot is 0x2, so the text is set. After only a
        // toolbar change the snapshot is 0x1; 0x1 & 0x2 is 0, so the text step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextFromResource(getRoot(), 2131952092, this.includedBinding);
        }
        // The included binding is executed on every pass, after this binding's own text step.
        executeBindingsOn(this.includedBinding);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies above the field bit 0x1, so it marks a full refresh rather than a
                // toolbar change. It is the only bit that triggers the text step.
                mDirtyFlags = 0x2L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding's own flags are 0.
        if (this.includedBinding.hasPendingBindings()) {
                return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

}
