/*
 * Concrete binding for a list layout with a progress bar and an included summary layout. The
 * constructor has mapBindings fill six slots from the view tree, passes them to the superclass,
 * and links the included binding as a child. The dirty flags track two kinds of pending work; each
 * rebind clears them and forwards execution to the child binding, because this binding sets no
 * view values itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentDonationsBinding extends ProgressListBinding5  {

    /**
     * Describes the include: the view in slot 0, the root, contains one included layout, and
     * mapBindings stores that layout's binding in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts included;
    public static final SparseIntArray viewsWithIds;
    static {
        included = new ViewDataBinding.IncludedLayouts(6);
        included.setIncludes(0,
            new String[] {"lyt_my_donations_summary"},
            new int[] {1},
            new int[] {2131559065});
        // Maps view resource ids to slots 2 through 5 of the bindings array, so mapBindings knows
        // where to put each view it finds by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363090, 2);
        viewsWithIds.put(2131364413, 3);
        viewsWithIds.put(2131363870, 4);
        viewsWithIds.put(2131363274, 5);
    }

    public FragmentDonationsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills an array of six slots from the include
        // table and the id table. Delegating through this(...) lets that array be computed before
        // the superclass constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, included, viewsWithIds));
    }
    private FragmentDonationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches onFieldChange handling local
        // field 0. Slots are passed in superclass parameter order: for example, slot 4 goes in as
        // the RecyclerView and slot 1 as the HeaderCardBinding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[5]
            , (HeaderCardBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tag the layout left on the root once mapBindings has used it.
        this.rootView.setTag(null);
        ViewDataBinding binding = this.emptyState;
        // Registering the included binding as contained makes a rebind request from the child go
        // to this binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Tags the root view with this binding so that DataBindingUtil.getBinding on the root
        // returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the initial dirty state and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so one call marks both this binding and the included
        // summary for a full rebind.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock; the binding reports pending work if its own flags are
        // set or if the child still has bindings to run.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and value and keeps nothing, so no variable set on this
        // binding affects executeBindings.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the child's pending bindings immediately, after this binding has cleared its own
        // flags.
        executeBindingsOn(emptyState);
    }

    // dirty flag: bit 0 marks a change in the included summary binding, bit 1 a full rebind
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Handles only local field 0 with component identifier 0: it sets bit 0 and returns true,
     * which asks the library for a rebind. For example, flags of 0x0 become 0x1, and
     * hasPendingBindings then returns true. Any other field or identifier returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object _childBinding, int _bindingComponentIdentifier) {
        switch(localFieldId) {
        case 0 :
            if (_bindingComponentIdentifier == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
