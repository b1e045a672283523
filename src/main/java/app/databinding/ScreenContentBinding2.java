/*
 * Binds a scrolling screen made of a constraint layout header, a radio group, a recycler view, a
 * progress bar, an info widget and several texts, all located by id. mapBindings fills a
 * twelve-slot array, and the private constructor passes it to the superclass in the superclass's
 * parameter order. One variable id is accepted and forwarded to bindScreenPresenter. No fields are
 * observed, and executeBindings clears the dirty bit without doing other work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.address.AddressViewModel;

import com.app.dravano.v2.widget.ScreenInfo;

@Keep
public class ScreenContentBinding2 extends ScreenRadioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 11 come from this table and slot 0 is the nested scroll view root, hence
        // twelve slots.
        viewIds.put(2131363295, 1);
        viewIds.put(2131362838, 2);
        viewIds.put(2131364237, 3);
        viewIds.put(2131364236, 4);
        viewIds.put(2131364784, 5);
        viewIds.put(2131363754, 6);
        viewIds.put(2131362713, 7);
        viewIds.put(2131361928, 8);
        viewIds.put(2131363852, 9);
        viewIds.put(2131363903, 10);
        viewIds.put(2131363655, 11);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // pending rebind flags, all set until the first rebind
    public long mDirtyFlags = -1L;

    public ScreenContentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includeBindings, viewIds));
    }
    @Keep
    private ScreenContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the text in slot 8 comes first, slot 5 is passed
        // last as a plain View, and slots 4 and 3 are swapped, so both lists must change together.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (Group) bindings[7]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[11]
            , (RadioGroup) bindings[6]
            , (RecyclerView) bindings[9]
            , (ScreenInfo) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings read to place the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is used; hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Starts as true and flips to false for any id other than 37, so callers learn whether this
    // binding took the variable; for example, setVariable(37, model) returns true and any other id
    // returns false.
    boolean variableSet = true;
        if (37 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type arrives under
            // id 37; a null value passes through.
            bindScreenPresenter((AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindScreenPresenter(@Nullable AddressViewModel ScreenPresenter) {
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every call returns false.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    public void executeBindings() {
    // Clears the flags; no view here depends on them.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    }

}
