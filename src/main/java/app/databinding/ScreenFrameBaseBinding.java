/*
 * Abstract binding that exposes the ScreenInfo of its layout. The inflate overloads build the
 * concrete binding for the charities layout through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenFrameBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ScreenInfo screenInfo;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScreenFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bindingAdapterFlag, ScreenInfo bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the second view argument is stored, so the FrameLayout must still come first for
        // the ScreenInfo to land here.
        this.screenInfo = bindingComponent;
    }

    public static ScreenFrameBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_charities, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with no parent and attachToRoot false, returning a detached view the caller must
     * place itself.
     */
    public static ScreenFrameBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
