/*
 * Abstract holder for a screen made of a ComposeView and a ScreenInfo. The static inflate methods
 * build the concrete binding for its layout through the library's default component.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ComposeScreenBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ComposeView composeView;
    public final ScreenInfo screenInfo;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields are filled by position: the ComposeView becomes composeView and the ScreenInfo
     * becomes screenInfo, whatever the parameter names say.
     */
    public ComposeScreenBinding4(Object _bindingComponent, View _root, int _localFieldCount, ComposeView bindingAdapterFlag, ScreenInfo bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = bindingAdapterFlag;
        this.screenInfo = bindingComponent;
    }

    public static ComposeScreenBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_gift_vendor_listing, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the view comes back detached and the
     * caller must add it.
     */
    public static ComposeScreenBinding4 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
