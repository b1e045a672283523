/*
 * Holds a ComposeView, a ScreenInfo and a CustomPointsToast of fragment_match_prediction in public
 * final fields set by the constructor; inflate builds the binding from that layout with the
 * default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.CustomPointsToast;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ToastBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ComposeView composeView;

    public ToastBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ComposeView composeView, @NonNull ScreenInfo screenInfo
        , @NonNull CustomPointsToast toast) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.screenInfo = screenInfo;
        this.toast = toast;
    }

    @NonNull
    public final ScreenInfo screenInfo;
    @NonNull
    public final CustomPointsToast toast;
    public static final int defaultResId = 0;

    /**
     * Returns the concrete binding the library maps to fragment_match_prediction; attachToRoot
     * true adds the inflated view to root.
     */
    public static ToastBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_match_prediction, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
