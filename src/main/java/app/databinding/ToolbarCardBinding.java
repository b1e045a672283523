/*
 * Binds a card-style app bar screen to AppBarBinding7. On a full invalidation, it has
 * BindingAdapters apply the manage_delivery_times string resource with the root view and the
 * included toolbar binding. The included view_toolbar binding is contained, so invalidateAll,
 * executeBindings and hasPendingBindings each cover it too. onFieldChange records an
 * included-layout change as 0x1, which only re-runs the included binding. The constructor's
 * invalidateAll sets 0x2, so the first pass calls the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarCardBinding extends AppBarBinding7 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are 10 slots: the root at 0, appBar at 1 holding the include, the toolbar binding
        // at 2 and ids from 3 to 9.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{R.layout.view_toolbar});
        sIncludes = includes;
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.logo_holder, 3);
        views.put(R.id.card_app_bar, 4);
        views.put(R.id.logo, 5);
        views.put(R.id.small_txt, 6);
        views.put(R.id.small_txt_2, 7);
        views.put(R.id.select_date_btn, 8);
        views.put(R.id.body_time, 9);
    }

    /**
     * The int literal -1 widens to a long with every bit set, the same as -1L elsewhere.
     */
    public long dirtyFlags = -1;

    public ToolbarCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ToolbarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included toolbar at id 0.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (Button) bindings[8], (CardView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[5], (ToolbarBaseBinding) bindings[2], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[9]);
        appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarContainer);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long oldvalue;
        synchronized (this) {
            oldvalue = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation triggers the adapter; for example, flags of 0x1 alone skip it
        // and just run the included binding.
        if ((oldvalue & 0x2) != 0) {
            BindingAdapters.setTextFromResource(getRoot(), R.string.manage_delivery_times, this.toolbarContainer);
        }
        executeBindingsOn(this.toolbarContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar's pending work counts as this binding's.
        if (this.toolbarContainer.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Invalidating the included binding first means the rebind requested next covers it as
        // well.
        this.toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // included toolbar layout changed
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

}
