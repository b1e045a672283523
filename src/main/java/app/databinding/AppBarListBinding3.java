/*
 * Holds the views of a screen with an app bar, a banner image, a list and three text views, plus
 * an included toolbar binding. The constructor stores what it is given, and inflate builds an
 * instance from the layout through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListBinding3 extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final RecyclerView itemList;

    /**
     * A nested binding for an included toolbar, not a view; its views are reached through it.
     */
    @NonNull
    public final ToolbarBaseBinding toolbarContainer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTotalCharities;

    /**
     * Text views are bound by position: the first is tvDescription, the second subtitleText and the third
     * tvTotalCharities. Keep
     * this order if the signature changes.
     */
    public AppBarListBinding3(Object obj, View view, int i, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView, ToolbarBaseBinding toolbarBaseBinding, TextView textView, TextView textView2, TextView textView3) {
        // The int is passed straight to ViewDataBinding as its count of observed fields.
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.ivBanner = appCompatImageView;
        this.itemList = recyclerView;
        this.toolbarContainer = toolbarBaseBinding;
        this.tvDescription = textView;
        this.subtitleText = textView2;
        this.tvTotalCharities = textView3;
    }

  /** Inflates the charities list screen (fragment_charities). */
  public static AppBarListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root still supplies layout parameters but the view is not added
    // to it, so the caller must add it.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_charities, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
