/*
 * Typed view holder for the fragment_ration_bundles layout: an AppBarLayout, a continue button, a
 * CardView, a RecyclerView, an included toolbar binding and a price text view. A subclass passes
 * views to the constructor, which stores six of them as final fields. Those fields are what
 * callers use after inflate.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CollapsingListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final AppBarLayout appBar;

  public final Button btnContinue;

  public final CardView cardView;

  public final RecyclerView recyclerView;

  /**
   * Binding of an included layout, so its own views are reached through this nested object rather
   * than directly.
   */
  public final ToolbarBaseBinding toolbarContainer;

  public final TextView tvPrice;

  /**
   * Several fields take a parameter with a different name: actionButton becomes btnContinue,
   * summaryView becomes toolbarContainer, and titleText becomes tvPrice. Check these pairs before
   * renaming either side.
   */
  public CollapsingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button actionButton, CardView cardView, AppCompatImageView imageView2,
      AppCompatImageView imageView3, RecyclerView recyclerView, ToolbarBaseBinding summaryView,
      TextView textView2, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnContinue = actionButton;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.toolbarContainer = summaryView;
    this.tvPrice = titleText;
  }

  public static CollapsingListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_ration_bundles with the default DataBindingComponent; with attachToRoot
    // false the caller adds the returned root view to a parent.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_ration_bundles, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
