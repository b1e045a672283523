/*
 * Binds a layout that hosts a ComposeView next to a ScreenInfo widget. Both inflate overloads
 * build that fixed layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ComposeHostBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ComposeView composeView;
    public final ScreenInfo screenInfo;

    public ComposeHostBinding3(Object bindingComponent, View view, int localFieldCount, ComposeView composeView, ScreenInfo screenInfo) {
        super(bindingComponent, view, localFieldCount);
        this.composeView = composeView;
        this.screenInfo = screenInfo;
    }

    public static ComposeHostBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_gift_product_listing, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shorthand for inflate with a null root and attachToRoot false. The returned binding's root
     * is detached, so the caller must add it to a parent itself.
     */
    public static ComposeHostBinding3 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
