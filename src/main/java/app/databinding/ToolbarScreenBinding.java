/*
 * Binds a screen whose app bar contains an included toolbar layout, along with a list, a
 * ScreenInfo widget and a text view. The constructor maps six slots, including the included
 * binding in slot 2, and links that binding as contained. Two dirty bits are used: 0x2 comes from
 * invalidateAll and 0x1 from a change reported by the toolbar binding. executeBindings applies the
 * resource text only for 0x2, and it always runs the toolbar's bindings. invalidateAll and
 * hasPendingBindings also reach the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ToolbarScreenBinding extends AppBarScreenBinding4 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in total; setIncludes says the view in slot 1, the app bar, includes the
        // "view_toolbar" layout, whose binding goes into slot 2.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[]{"view_toolbar"}
            , new int[]{2}
            , new int[]{2131559258});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are the views matched by id; slots 0 to 2 are the root, the app bar and the
        // include.
        sViewsWithIds.put(2131364498, 3);
        sViewsWithIds.put(2131363849, 4);
        sViewsWithIds.put(2131363903, 5);
    }

    public ToolbarScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included toolbar binding is watched as local
        // field 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.app.dravano.v2.widget.ScreenInfo) bindings[5]
            , (app.databinding.ToolbarBaseBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.appBar.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // link the included toolbar binding to this one
        ViewDataBinding binding = this.toolbarReferralContest;
        if (binding != null) {
            // This makes the included binding send its rebind requests through this binding
            // instead of scheduling them itself.
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full invalidate also redraws the toolbar.
        toolbarReferralContest.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked after this binding's lock is released; this binding has
        // work pending if either one is dirty.
        if (toolbarReferralContest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((app.databinding.ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(app.databinding.ToolbarBaseBinding ToolbarView, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // binding work sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 applies the resource text. For example, flags of 0x2 after the constructor
        // apply it once, while a later toolbar change (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextFromResource(this.getRoot(), 2131952236, this.toolbarReferralContest);
        }
        // Runs on every pass, whatever the flags, so the included toolbar binding always executes
        // its pending bindings here.
        executeBindingsOn(this.toolbarReferralContest);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
