/*
 * Abstract binding for a tab screen that combines three FragmentContainerViews, a shimmer
 * placeholder, a NestedScrollView, a RecyclerView, a ScreenInfo and several plain views, each
 * exposed as a public field. inflate creates the concrete binding through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ShimmerHomeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * This is androidx.legacy.widget.Space, a different class from android.widget.Space, so a view
     * of the latter cannot be assigned here.
     */
    public final Space space;
    public final FragmentContainerView firstContainer;
    public final FragmentContainerView secondContainer;
    public final FragmentContainerView thirdContainer;
    public final ImageView imageView;
    /**
     * This class neither starts nor stops the shimmer animation; the code holding the binding
     * controls it.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView recyclerView;
    public final ScreenInfo screenInfo;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout linearLayout;
    public final TextView textView;
    public final View view;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each stored argument lands in the field with the same name without the trailing 2. The
     * MaterialCardView sits between shimmerLayout2 and nestedScrollView2, so inserting a view must
     * keep this order.
     */
    public ShimmerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Space space2, FragmentContainerView firstContainer2, FragmentContainerView secondContainer2, FragmentContainerView thirdContainer2, ImageView imageView2, ShimmerFrameLayout shimmerLayout2, MaterialCardView cardView, NestedScrollView nestedScrollView2, RecyclerView recyclerView2, ScreenInfo screenInfo2, ConstraintLayout constraintLayout2, LinearLayout linearLayout2, TextView textView2, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.space = space2;
        this.firstContainer = firstContainer2;
        this.secondContainer = secondContainer2;
        this.thirdContainer = thirdContainer2;
        this.imageView = imageView2;
        this.shimmerLayout = shimmerLayout2;
        this.nestedScrollView = nestedScrollView2;
        this.recyclerView = recyclerView2;
        this.screenInfo = screenInfo2;
        this.constraintLayout = constraintLayout2;
        this.linearLayout = linearLayout2;
        this.textView = textView2;
        this.view = view2;
    }

    public static ShimmerHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_pelviren_tab, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
