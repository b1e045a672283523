/*
 * Holds typed references to the views of one inflated screen layout, built on the data binding
 * base class. A concrete subclass passes in every view it looked up, and the constructor keeps six
 * of them as public final fields. The app bar layout, guideline, second text view and divider
 * arguments are accepted but not stored. The static inflate method creates the concrete binding
 * from a layout inflater.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ConstraintLayout rootLayout;

    public final LayoutImageBinding layoutGemBanner;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final Toolbar toolbar;

    public final TextView titleText;

    public AppBarListBinding4(Object _bindingComponent, View _root, int localFieldCount, AppBarLayout appbarLayout, ConstraintLayout rootLayout, Guideline guide, LayoutImageBinding toolbarBar, RecyclerView secondList, RecyclerView firstList, Toolbar toolbar, TextView titleText, TextView text2, View dividerView) {
        super(_bindingComponent, _root, localFieldCount);
        this.rootLayout = rootLayout;
        // The toolbarBar argument is stored under the name layoutGemBanner.
        this.layoutGemBanner = toolbarBar;
        this.firstList = firstList;
        this.secondList = secondList;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

  /** Inflates the reward bazaar screen (fragment_rewards_bazaar). */
  public static AppBarListBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding built with the process-wide default binding component.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_rewards_bazaar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
