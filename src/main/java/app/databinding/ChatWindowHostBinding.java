/*
 * Binds the chat host layout, a FrameLayout root holding a chat window view, an inner FrameLayout
 * and a progress bar, with no expressions. The constructor maps four slots by view id, passes
 * slots 1 to 3 to the superclass, clears the root's view tag and registers this binding on the
 * root. The flag methods only track that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;
import com.livechatinc.inappchat.ChatWindowView;

public class ChatWindowHostBinding extends ChatWindowBinding3 {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(2131362193, 1);
        VIEWS_WITH_IDS.put(2131363489, 2);
        // This entry uses the generated id constant but is read the same way as the others: the
        // progress bar lands in slot 3.
        VIEWS_WITH_IDS.put(R.id.progress_bar, 3);
    }
    public long mDirtyFlags = -1L;

    public ChatWindowHostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ChatWindowHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ChatWindowView) bindings[1]
                , (FrameLayout) bindings[2]
                , (ProgressBar) bindings[3]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll sets the flag to 1 and asks for a rebind, so hasPendingBindings reports
        // true until the first executeBindings clears it.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int fieldIndex) {
        return false;
    }

}
