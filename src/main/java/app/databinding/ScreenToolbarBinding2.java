/*
 * Abstract data-binding holder for a screen header that keeps final references to an AppBarLayout,
 * a ScreenInfo widget and a nested ToolbarBaseBinding, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ScreenToolbarBinding2 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ScreenInfo screenInfo;

    @NonNull
    public final ToolbarBaseBinding toolbar;

    /**
     * The nested binding, passed last, is kept as toolbar for reaching its own views.
     */
    public ScreenToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, FrameLayout bodyContainer, ScreenInfo screenInfo, ToolbarBaseBinding body_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.screenInfo = screenInfo;
        this.toolbar = body_;
    }
}
