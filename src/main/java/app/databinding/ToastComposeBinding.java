/*
 * Binds the eliminators prediction layout, keeping a ComposeView, a custom points toast view and a
 * ScreenInfo widget. Each field is assigned once in the constructor. The layout is inflated
 * through the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.CustomPointsToast;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ToastComposeBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public final CustomPointsToast pointsToast;
    public final ScreenInfo screenInfo;

    public static final int sLayoutVersion = 0;

    /**
     * Each argument is stored under its own name.
     */
    public ToastComposeBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeView, CustomPointsToast pointsToast, ScreenInfo screenInfo) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
        this.pointsToast = pointsToast;
        this.screenInfo = screenInfo;
    }

    public static ToastComposeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_eliminators_prediction, attaching it to root only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_eliminators_prediction, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
