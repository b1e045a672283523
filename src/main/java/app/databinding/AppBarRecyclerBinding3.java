/*
 * Holds the root ConstraintLayout, two RecyclerViews and the included toolbar binding of one
 * layout. The constructor takes every view the layout declares but keeps only these four as
 * fields, matched by position rather than by name. inflate builds an instance from the fixed
 * fragment_exchange_center layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBar layout with two RecyclerViews.
 */
public abstract class AppBarRecyclerBinding3 extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final ToolbarBaseBinding dataModel;

    static {
        NONE = 0;
    }

    /**
     * rootLayout takes the argument named bindings, recyclerView takes gatewayPlaceholderImage,
     * secondaryList takes gatewaysList and dataModel takes toolbarBase; pass the views in this
     * order or the RecyclerView fields swap.
     */
    public AppBarRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout layout, ConstraintLayout bindings, Guideline bankReady,
            Guideline eboxSuspended, ImageView closeToolbar, RecyclerView gatewayPlaceholderImage,
            RecyclerView gatewaysList, ToolbarBaseBinding toolbarBase, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = bindings;
        this.recyclerView = gatewayPlaceholderImage;
        this.secondaryList = gatewaysList;
        this.dataModel = toolbarBase;
    }

    public static AppBarRecyclerBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the default DataBindingComponent and returns the binding cast to this
        // type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_exchange_center, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
