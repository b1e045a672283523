/*
 * Concrete row binding: the public constructor maps the views under root into an array by id,
 * hands them to the parent binding and tags root with this binding. The constructor's
 * invalidateAll marks one dirty bit and requests a rebind. The first executeBindings then clears
 * the flags and applies a strike-through to priceText. No variable or observable field changes the
 * views, so later rebinds change nothing unless invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.view.BindingAdaptersKt;

/**
 * Row binding whose only bound work is a fixed strike-through on primaryText.
 */
public class ButtonRowBinding extends ItemInfoBinding {
    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll narrows it to the
     * single bit 1.
     */
    public long dirtyFlags = -1L;

    public ButtonRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root ConstraintLayout and slots 2 to 6
        // come from the ids in VIEW_IDS; slot 1 is not keyed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
                ButtonRowBinding.VIEW_IDS));
    }

    private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor's parameter order differs from slot order, so the slots go in as
        // 6, 3, 1, 5, 2, 4.
        super(bindingComponent, root, 0, (View) bindings[6], (AppCompatImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears primaryText's tag after mapping, as is done for the root.
        this.priceText.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must run after the views are stored, since the rebind it schedules uses priceText.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Returns true for any id and stores nothing, so setting a variable changes no view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is ever used; executeBindings tests it to decide whether to apply the
            // strike-through.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means an invalidateAll that runs during binding
            // sets bit 1 again and is not lost.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after construction dirtyFlags is 1, and 1 & 1 = 1, so the strike-through runs;
        // the next call reads 0 and does nothing.
        if ((_dirtyFlags & 1L) != 0L) {
            BindingAdaptersKt.setStrikeThrough(this.priceText, true);
        }
    }

    static {
        // Keys are layout view ids and values are slot indexes in the array that mapBindings
        // returns.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131364636, 2);
        VIEW_IDS.put(2131363139, 3);
        VIEW_IDS.put(2131364638, 4);
        VIEW_IDS.put(2131364508, 5);
        VIEW_IDS.put(2131362472, 6);
    }
}
