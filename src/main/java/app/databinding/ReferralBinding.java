/*
 * Binds a referral screen: a ConstraintLayout root with an included referred-person layout, a
 * Button, a RecyclerView, a ScreenInfo and two texts. mapBindings fills seven slots, the include's
 * binding in slot 1 and id-found views in slots 2 to 6, and the constructor links the include and
 * invalidates. dirtyFlags, guarded by synchronized(this), gets bit 2 from invalidateAll and bit 1
 * from a change in the include; executeBindings clears it and forwards the pass to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class ReferralBinding extends ButtonListBinding5 {
    /**
     * Seven entries, matching the seven slots mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        // The root at index 0 hosts the "lyt_referred_person_info" include, whose binding fills
        // slot 1.
        ReferralBinding.includedLayouts.setIncludes(0, new String[] { "lyt_referred_person_info" }, new int[] { 1 }, new int[] { 2131559081 });
        // Id-found views take slots 2 to 6; the constructor passes slot 5 as the Button, 4 as the
        // RecyclerView, 6 as the ScreenInfo and 2 and 3 as the texts.
        viewIdIndexes.put((int)2131364381, 2);
        viewIdIndexes.put((int)2131364384, 3);
        viewIdIndexes.put((int)2131363813, 4);
        viewIdIndexes.put((int)2131362065, 5);
        viewIdIndexes.put((int)2131363903, 6);
    }
    
    public ReferralBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, ReferralBinding.includedLayouts, ReferralBinding.viewIdIndexes));
    }
    
    private ReferralBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // localFieldCount 1 keeps local field 0 for referredPersonInfo, which onFieldChange handles as
        // case 0.
        super(bindingComponent, view, 1, (Button)bindings[5], (TwoTextBinding3)bindings[1], (RecyclerView)bindings[4], (ScreenInfo)bindings[6], (TextView)bindings[2], (TextView)bindings[3]);
        // Overwritten with 2 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        ViewDataBinding binding = this.referredPersonInfo;
        // Linking routes the include's rebind requests through this binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The include's own pending changes count here, because executeBindings rebinds it.
        if (this.referredPersonInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before forwarding, so a change flagged while the
            // include rebinds stays for the next pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.referredPersonInfo);
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The include is fully invalidated too, so the forwarded pass rebinds all of it.
        this.referredPersonInfo.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeItemHolder = false;
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                onChangeItemHolder = this.onChangeItemHolder((TwoTextBinding3)object, fieldId);
                return onChangeItemHolder;
            }
        }
    }
    
    private boolean onChangeItemHolder(final TwoTextBinding3 twoTextBinding3, final int fieldId) {
        // Only fieldId 0 sets bit 1; example: flags 0 become 1, hasPendingBindings turns true, and
        // the next executeBindings resets them to 0.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
