package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a single ComposeView.
 */
public abstract class ComposeHostBaseBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;

    public static final int STATE_NONE = 0;

    /**
     * The progressBar argument is stored as composeView, so callers pass the ComposeView here.
     */
    public ComposeHostBaseBinding(@NonNull Object component,
                                  @NonNull View root,
                                  int localFieldCount,
                                  @NonNull ComposeView progressBar) {
        super(component, root, localFieldCount);
        this.composeView = progressBar;
    }
}
