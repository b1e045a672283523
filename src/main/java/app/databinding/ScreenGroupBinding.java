/*
 * Abstract ViewDataBinding base for activity_scratch_and_win, exposing an app bar, a ScreenInfo
 * widget, a constraint Group and an included toolbar binding. The constructor stores the toolbar
 * include under two names, and the two inflate overloads build the binding with the default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ScreenGroupBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final AppBarLayout appBar;
    public final ScreenInfo screenInfo;
    public final Group group;
    public final ToolbarBaseBinding content;
    /** The games screen's name for the toolbar include. */
    public final ToolbarBaseBinding toolbarGamesActivity;

    public ScreenGroupBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, FragmentContainerView containerView, ImageView badge, ImageView image, Group group, ScreenInfo screenInfo, ToolbarBaseBinding content) {
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        // Only the app bar, group, screen info and include are kept; the container, badge and
        // image arguments stay with the caller.
        this.group = group;
        this.screenInfo = screenInfo;
        this.content = content;
        // content and toolbarGamesActivity hold the same included binding.
        this.toolbarGamesActivity = content;
    }

    public static ScreenGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_scratch_and_win, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root view.
     */
    public static ScreenGroupBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
