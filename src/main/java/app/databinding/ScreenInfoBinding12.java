/*
 * Abstract binding that exposes a ScreenInfo widget from a screen layout, with an inflate helper
 * that builds it from a fixed layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenInfoBinding12 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * The one view this binding exposes to callers.
     */
    public final ScreenInfo screenInfo;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The view arguments are resolved by the caller before construction.
     */
    public ScreenInfoBinding12(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout actionHolder, ScreenInfo screenInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.screenInfo = screenInfo;
    }

    public static ScreenInfoBinding12 inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attachToRoot false, so the root is returned detached for the
        // caller to place, for example as an activity's content view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_reward_bazaar, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
