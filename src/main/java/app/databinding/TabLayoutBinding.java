/*
 * Abstract holder for a layout with a TabLayout, an included title binding and twelve other views,
 * each kept as a final field. Two static inflate methods build it from a fixed layout id with a
 * null binding component: one inflates into a given parent, the other with no parent at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final LinearLayout actionsLayout;
    public final FrameLayout containerLayout;
    public final View dividerView;
    public final TextView footerView;
    public final ImageView iconView;
    public final TextView labelView;
    public final ImageView logoView;
    public final View overlayView;
    public final TextView priceView;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    /**
     * A child binding, not a view; it comes from an included layout.
     */
    public final TitleIconBinding toolbarContent;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Arguments map in order to the fields, so the five TextViews go to titleView, labelView,
     * valueView, priceView and footerView, view2 is dividerView and view3 is overlayView.
     */
    public TabLayoutBinding(Object obj, View view, int i, TabLayout tabLayout2, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TitleIconBinding titleIconBinding, LinearLayout linearLayout, View view2, FrameLayout frameLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view3) {
        super(obj, view, i);
        this.tabLayout = tabLayout2;
        this.rootLayout = constraintLayout;
        this.logoView = imageView;
        this.iconView = imageView2;
        this.titleView = textView;
        this.toolbarContent = titleIconBinding;
        this.actionsLayout = linearLayout;
        this.dividerView = view2;
        this.containerLayout = frameLayout;
        this.labelView = textView2;
        this.valueView = textView3;
        this.priceView = textView4;
        this.footerView = textView5;
        this.overlayView = view3;
    }

    public static TabLayoutBinding inflate(LayoutInflater layoutInflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates into root, adding the view only when attachToRoot is true; the cast expects the
        // binding for that layout id to be this class.
        return (TabLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558571, root, attachToRoot, null);
    }

    public static TabLayoutBinding inflate(LayoutInflater layoutInflater) {
        // reading the shared field loads its class before inflating
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With no parent the view is not attached and takes no layout params from a parent, so the
        // caller must add it.
        return (TabLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558571, null, false, null);
    }
}
