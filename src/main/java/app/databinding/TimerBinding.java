/*
 * Binding for a timer card with icons, text views, a guideline and a TimerTextView, and no
 * expressions. It maps eleven views by id, uses the root as its container field, and keeps one
 * invalidate flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TimerBinding extends TimerBinding4 {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_INDICES.put(2131362015, 1);
        VIEW_INDICES.put(2131363067, 2);
        VIEW_INDICES.put(2131364665, 3);
        VIEW_INDICES.put(2131364703, 4);
        VIEW_INDICES.put(2131363112, 5);
        VIEW_INDICES.put(2131363108, 6);
        VIEW_INDICES.put(2131364635, 7);
        VIEW_INDICES.put(2131362078, 8);
        VIEW_INDICES.put(2131363089, 9);
        VIEW_INDICES.put(2131364696, 10);
        // Ids fill slots 1 to 11 and slot 0 is the root, so mapBindings gets twelve slots.
        VIEW_INDICES.put(2131362017, 11);
    }

    public TimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_INDICES));
    }
    private TimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order rather than slot order: the guideline
        // is slot 11 and the TimerTextView is slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.app.dravano.ui.widgets.TimerTextView) bindings[4]
            );
        // The container is the root ConstraintLayout itself, so this clears the tag the library
        // used to identify the root during mapping.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only the flag is cleared; views keep whatever values callers set on them.
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 keeps hasPendingBindings true until the next pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
