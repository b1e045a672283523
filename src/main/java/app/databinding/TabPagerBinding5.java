/*
 * Holds the product image screen's tab strip, pager, icons, title, list and footer text. The
 * inflate method builds that layout with the default binding component. The constructor keeps most
 * views under their argument names, with the exceptions noted at the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding5 extends ViewDataBinding {

    public final ImageView iconImage;
    public final RecyclerView recyclerView;

    public final TextView footerText;

    /**
     * Holds an ImageView that is separate from iconImage.
     */
    public final ImageView ivNoImage;

    public final TextView titleText;
    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public static final int sLayoutVersion = 0;

    /**
     * The two Guideline arguments, barrier and guideline, are not stored. The itemsList argument
     * is kept as recyclerView.
     */
    public TabPagerBinding5(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager2 viewPager, ImageView iconImage, Guideline barrier, Guideline guideline, TextView titleText, RecyclerView itemsList, TextView footerText, ImageView ivNoImage) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.recyclerView = itemsList;
        this.footerText = footerText;
        this.ivNoImage = ivNoImage;
    }

    public static TabPagerBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_common_product_image under root, attaching it only when attachToRoot
        // is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_common_product_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
