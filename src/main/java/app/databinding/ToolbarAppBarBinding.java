/*
 * Abstract binding for a toolbar screen. It holds an app bar, a ConstraintLayout container, an
 * included LayoutImageBinding banner, a NestedScrollView and two RecyclerViews. inflate builds the
 * concrete class through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarAppBarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout container;
    public final LayoutImageBinding layoutGemBanner;
    public final RecyclerView secondList;
    public final RecyclerView firstList;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields are filled by position. The first RecyclerView (guideline112) becomes secondList and
     * the second (nestedScrollView2) becomes firstList. The NestedScrollView arrives as
     * containerView2 and the Toolbar as itemListFooter2.
     */
    public ToolbarAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout bindingAdapterFlag, ConstraintLayout bindingComponent, Guideline guideline2, LayoutImageBinding itemList2, NestedScrollView containerView2, RecyclerView guideline112, RecyclerView nestedScrollView2, Toolbar itemListFooter2, TextView toolbarSupportText2, TextView containerView3, View toolbarSubtitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = bindingComponent;
        // layoutGemBanner is an included binding, so the banner's own views are reached through
        // it.
        this.layoutGemBanner = itemList2;
        this.scrollView = containerView2;
        this.secondList = guideline112;
        this.firstList = nestedScrollView2;
        this.toolbar = itemListFooter2;
    }

  /** Inflates the redeem screen (fragment_redeem). */
  public static ToolbarAppBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_redeem, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
