/*
 * Abstract binding for a screen with an app bar, an included toolbar binding, a screen info widget
 * and a fragment container. The constructor stores the app bar, screen info and toolbar, and the
 * two inflate overloads create the concrete binding from a fixed layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ScreenHeaderBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * The field is named cta but receives the ScreenInfo argument.
     */
    @NonNull
    public final com.app.dravano.v2.widget.ScreenInfo cta;
    /**
     * This is an included layout's binding, not a View. Its views are reached through its own
     * fields.
     */
    @NonNull
    public final ToolbarBaseBinding toolbar;

    static {
        NONE = 0;
    }

    public ScreenHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , FragmentContainerView fragmentContainerView
        , ScreenInfo cta
        , ToolbarBaseBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        // The fragment container argument does not get a field.
        this.appBarLayout = appBarLayout;
        this.cta = cta;
        this.toolbar = toolbar;
    }

    public static ScreenHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the default component. With attachToRoot true, the new view is added to
        // root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_discount_center, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ScreenHeaderBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the caller has to attach getRoot() itself.
        return inflate(inflater, null, false);
    }
}
