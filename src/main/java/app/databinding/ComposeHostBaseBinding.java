/*
 * Abstract data-binding base for a dialog layout that hosts a single ComposeView. Static inflate
 * helpers build the binding from that layout through the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBaseBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;

    public static final int STATE_NONE = 0;

    public ComposeHostBaseBinding(@NonNull Object component,
                                  @NonNull View root,
                                  int localFieldCount,
                                  @NonNull ComposeView progressBar) {
        super(component, root, localFieldCount);
        // The ComposeView arrives under the parameter name progressBar and is exposed as
        // composeView.
        this.composeView = progressBar;
    }

    public static ComposeHostBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_compose, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent and no attachment, so the caller must add the
     * root view itself.
     */
    public static ComposeHostBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
