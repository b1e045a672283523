/*
 * Abstract binding that exposes two recycler views and an included toolbar binding, and inflates
 * R.layout.fragment_chests through the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final ToolbarBaseBinding toolbarContent;

    public AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Guideline guideline, RecyclerView recyclerView, RecyclerView recyclerView2, ToolbarBaseBinding toolbarBaseBinding, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the two recycler views and the toolbar include are kept; the app bar, guideline and
        // trailing view arguments are accepted but not stored, so callers reach them only through
        // the root view.
        this.firstRecyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
        this.toolbarContent = toolbarBaseBinding;
    }

    public static AbstractRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_chests, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
