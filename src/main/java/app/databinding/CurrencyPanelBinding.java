/*
 * Binds a panel layout with an app bar, pager, tabs, lists and three included layouts, and keeps
 * those included bindings in step with it. mDirtyFlags is a bit set: 0x1, 0x2 and 0x4 each record
 * a change reported through one observed child, and 0x8 records a full invalidation.
 * invalidateAll, hasPendingBindings and executeBindings each fan out to the three children. So the
 * panel counts as pending while any child is, and running it also runs theirs. The panel binds no
 * expressions of its own, so executeBindings only clears its bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CurrencyPanelBinding extends ViewPagerToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Fourteen slots in all. The view in slot 0 hosts one included layout placed in slot 4,
        // and the view in slot 1 hosts two copies of the same included layout in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"lyt_claim_mission_banner"}, new int[]{4}, new int[]{2131559057});
        sIncludes.setIncludes(1, new String[]{"item_lyt_currency", "item_lyt_currency"}, new int[]{2, 3}, new int[]{2131558898, 2131558898});
        // The remaining ids take slots 5 to 13, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361963, 5);
        sViewsWithIds.put(2131364195, 6);
        sViewsWithIds.put(2131364422, 7);
        sViewsWithIds.put(2131362004, 8);
        sViewsWithIds.put(2131362883, 9);
        sViewsWithIds.put(2131364813, 10);
        sViewsWithIds.put(2131364316, 11);
        sViewsWithIds.put(2131363795, 12);
        sViewsWithIds.put(2131363902, 13);
    }

    public CurrencyPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CurrencyPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.app.dravano.v2.widget.ScreenInfo) bindings[13]
                , (LinearTextBinding2) bindings[3]
                , (LinearTextBinding2) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[10]
                , (CardItemBinding) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.bottomBar.setTag(null);
        // Links each included binding to this one, so a rebind requested by a child is routed
        // through this binding.
        setContainedBinding(this.statusLyt);
        setContainedBinding(this.tokensLyt);
        setContainedBinding(this.footerModel);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the three child bits, so a full invalidation is told apart from a
            // child change. The children are invalidated next as well.
            this.mDirtyFlags = 0x8L;
        }
        this.tokensLyt.invalidateAll();
        this.statusLyt.invalidateAll();
        this.footerModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the order tokensLyt, statusLyt, footerModel, returning at the first child
        // that has work pending.
        if (this.tokensLyt.hasPendingBindings()) {
            return true;
        }
        if (this.statusLyt.hasPendingBindings()) {
            return true;
        }
        if (this.footerModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed child. Each handler sets its bit only for fieldId 0;
        // any other fieldId returns false and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstItem((CardItemBinding) object, fieldId);
            case 1 :
                return onChangeSecondItem((LinearTextBinding2) object, fieldId);
            case 2 :
                return onChangeFooterModel((LinearTextBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstItem(CardItemBinding FirstItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Example: a fieldId 0 change on local field 0 while the flags are 0 leaves
                    // them at 0x1, so hasPendingBindings now returns true.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondItem(LinearTextBinding2 SecondItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFooterModel(LinearTextBinding2 FooterModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The cleared bits are never read, because nothing here depends on them. The children
            // still rebind whatever they have pending.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(tokensLyt);
        executeBindingsOn(statusLyt);
        executeBindingsOn(footerModel);
    }
}
