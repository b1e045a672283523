/*
 * Binds a panel that shows two included fiqa rows plus an image and a text view, and pushes one
 * selected Fiqa value into both rows. setFiqa stores the value, sets a dirty bit and schedules a
 * pass. executeBindings then snapshots the flags, gives each row its fixed Fiqa constant on a full
 * invalidation, hands the selected value to both rows, and finally runs each row's own pending
 * bindings. Both rows are observed as local fields 0 and 1, so their change notifications mark the
 * panel dirty too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.v2.models.ramadan.response.Fiqa;

public class FiqaPanelBinding extends FiqaBinding {

    /**
     * Both rows use the same item layout; they sit inside the view in slot 0 and land in slots 1
     * and 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 first row changed, 0x2 second row changed, 0x4 fiqa set, 0x8 full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes =
                new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        includes.setIncludes(0
                , new String[]{"item_fiqa", "item_fiqa"}
                , new int[]{1, 2}
                , new int[]{2131558885, 2131558885});

        // Slots 3 and 4 are the image and text views found by id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362981, 3);
        sparseIntArray.put(2131364319, 4);
    }

    public FiqaPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private FiqaPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2, one observed field per included row.
        super(bindingComponent, root, 2
                , (FiqaItemBinding) bindings[1]
                , (FiqaItemBinding) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Each row is attached as a contained binding, so its rebind requests go through this
        // panel.
        if (this.firstPanel != null) {
            setContainedBinding(this.firstPanel);
        }
        if (this.secondPanel != null) {
            setContainedBinding(this.secondPanel);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        Fiqa fiqa;
        // Flags are read and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized ( this ) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the locked snapshot, so a pass whose snapshot holds 0x4 also sees the value
        // stored by that setFiqa call.
        fiqa = this.mFiqa;
        // bit 0x8 marks a full invalidation, bit 0x4 a newly set fiqa
        boolean activeLocalFieldCount = ( dirtyFlags & 0xcL ) != 0L;

        // Only a full invalidation resets the rows' fixed constants; a plain setFiqa, with flags
        // 0x4, skips this block.
        if ( ( dirtyFlags & 0x8L ) != 0L ) {
            this.firstPanel.setFiqa( Fiqa.HANAFI  );
            this.secondPanel.setFiqa( Fiqa.JAFARI  );
        }
        // Runs after the constants, so each row already holds its constant when bindFiqa is
        // called; after invalidateAll, with flags 0x8, both blocks run.
        if ( activeLocalFieldCount ) {
            this.firstPanel.bindFiqa( fiqa );
            this.secondPanel.bindFiqa( fiqa );
        }
        // Each row's own pending work runs last, after this pass has handed it its values.
        executeBindingsOn(firstPanel);
        executeBindingsOn(secondPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        // Pending work in either row counts as pending for the panel.
        if (firstPanel.hasPendingBindings()) {
            return true;
        }
        if (secondPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            // Overwrites any pending bits without losing anything, because 0x8 alone triggers both
            // the constants and bindFiqa in executeBindings.
            this.mDirtyFlags = 8L;
        }
        firstPanel.invalidateAll();
        secondPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object observable, int fieldId ) {
        // Routes by local field: 0 is the first row and 1 the second; any other id returns false.
        switch ( localFieldId ) {
            case 0 :  {
                return onChangeFirstPanel((FiqaItemBinding ) observable, fieldId);
            }
            case 1 :  {
                return onChangeSecondPanel((FiqaItemBinding ) observable, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeFirstPanel(FiqaItemBinding observable, int fieldId ) {
        // Only the whole-object change id 0 counts. It sets 0x1, which makes hasPendingBindings
        // true and makes the base class request a rebind, though executeBindings then only runs
        // the rows' own bindings.
        switch (fieldId) {
            case 0 :  {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondPanel(FiqaItemBinding observable, int fieldId ) {
        // Same as for the first row, but sets bit 0x2.
        switch (fieldId) {
            case 0 :  {
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, Object variable )  {
        boolean variableSet = true;
        // The one accepted variable id, the same id setFiqa reports through notifyPropertyChanged;
        // any other id returns false.
        if (60 == variableId) {
            setFiqa((Fiqa) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFiqa(Fiqa Fiqa) {
        // Stored before the dirty bit is set, so any pass that sees 0x4 also sees the new value.
        this.mFiqa = Fiqa;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets property-change callbacks registered on this binding hear of the new value before
        // the rebind is requested.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

}
