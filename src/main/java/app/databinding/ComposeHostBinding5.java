/*
 * Abstract binding that exposes a single ComposeView from its layout, so Compose UI can sit inside
 * a data-bound view tree; subclasses pass the view in through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

@Keep
public abstract class ComposeHostBinding5 extends ViewDataBinding  {
    // views
    @NonNull
    public final ComposeView composeView;
    public static final int layoutState = 0;

    public ComposeHostBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
