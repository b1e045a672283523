/*
 * Abstract ViewDataBinding base exposing an app bar, an included ProfileCardBinding and a
 * ScreenInfo widget. It also declares a setState hook that subclasses implement to receive a
 * DairyViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dairy.DairyViewModel;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ScreenSheetBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ProfileCardBinding content;
    public final ScreenInfo screenInfo;

    public ScreenSheetBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, FrameLayout container, ScreenInfo screenInfo, ProfileCardBinding content) {
        super(bindingComponent, root, localFieldCount);

        // The FrameLayout container argument is not stored in any field.
        this.appBar = appBar;
        this.screenInfo = screenInfo;
        this.content = content;
    }

    /**
     * Subclasses implement this method to take the view model, and null is permitted.
     */
    public abstract void setState(@Nullable DairyViewModel state);
}
