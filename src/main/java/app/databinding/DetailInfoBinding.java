package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * DetailInfoBinding backs the detail info binding.
 */
public abstract class DetailInfoBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final RecyclerView extrasList;

    @NonNull
    public final ToolbarBaseBinding dataModel;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final LinearLayout footerContainer;

    static {
        NONE = 0;
    }

    /**
     * Fields are matched by position: titleText, subtitleText, priceText and statusText take
     * rootLayout, titleText1, time and title92.
     */
    public DetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout layout, TextView rootLayout, TextView title, TextView titleText1,
            TextView time, ConstraintLayout deleteButton, TextView divider, View guidelineOptions,
            TextView title92, LinearLayout hostContainer, TextView text, RecyclerView list,
            RecyclerView container, ToolbarBaseBinding toolbarBase, TextView titleText2,
            TextView sub, TextView text96, LinearLayout modifiersContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = layout;
        this.titleText = rootLayout;
        this.subtitleText = titleText1;
        this.priceText = time;
        this.statusText = title92;
        this.detailsContainer = hostContainer;
        this.noteText = text;
        // itemsList takes list and extrasList takes container. The order of the two RecyclerView
        // arguments decides which list is which.
        this.itemsList = list;
        this.extrasList = container;
        this.dataModel = toolbarBase;
        // totalText and discountText take sub and text96. footerContainer takes the LinearLayout
        // named modifiersContainer.
        this.totalText = sub;
        this.discountText = text96;
        this.footerContainer = modifiersContainer;
    }

    public static DetailInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_order_receipt, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
