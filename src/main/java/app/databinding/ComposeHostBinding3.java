package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

/**
 * Hosts a ComposeView beside a ScreenInfo widget; both final references are assigned once in the
 * constructor.
 */
public abstract class ComposeHostBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ComposeView composeView;
    public final ScreenInfo screen;

    public ComposeHostBinding3(Object bindingComponent, View view, int localFieldCount, ComposeView composeView, ScreenInfo screenInfo) {
        super(bindingComponent, view, localFieldCount);
        this.composeView = composeView;
        this.screen = screenInfo;
    }
}
