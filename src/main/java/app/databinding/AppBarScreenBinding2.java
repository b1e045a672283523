/*
 * Abstract binding for the fragment_store_search layout that exposes its app bar, a nested
 * SuggestionChipBinding and a ScreenInfo widget. Both inflate overloads build that layout and its
 * concrete binding through the library's default component, and the one-argument form creates a
 * detached view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarScreenBinding2 extends ViewDataBinding {
    public static final int ROOT_TAG = 0;
    public final AppBarLayout appBar;
    /**
     * The included layout's own binding, received as contentBinding2, so that layout's views are
     * reached through it and not through this class.
     */
    public final SuggestionChipBinding collapsingToolbar;
    public final ScreenInfo screenInfo;

    public AppBarScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar2, FragmentContainerView container, SuggestionChipBinding contentBinding2, Guideline divider, ScreenInfo screenInfo2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar2;
        this.collapsingToolbar = contentBinding2;
        this.screenInfo = screenInfo2;
    }

    public static AppBarScreenBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_store_search, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the view has no parent and its root layout params wait
     * until the caller adds it to a parent.
     */
    public static AppBarScreenBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
