/*
 * Holds a single final reference to a ComposeView from one layout, set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding4 extends ViewDataBinding {
    // views
    public final ComposeView composeView;
    public static final int DEFAULT_INDEX = 0;

    public ComposeHostBinding4(Object bindingComponent, View root, int localFieldCount
            , ComposeView composeView) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }


}
