/*
 * Abstract binding for a history item layout holding three icons, two constraint groups and three
 * labels. The constructor stores each passed view in a public final field, and inflate builds the
 * concrete binding through the data binding runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

@Keep
public abstract class GroupedIconBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView imgPawPoint;
    @NonNull
    public final AppCompatImageView imgPrize;
    @NonNull
    public final Group pawPointGroup;
    @NonNull
    public final Group prizeGroup;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    public static final int layoutState = 0;

    /**
     * Parameters are taken by position, and several are stored under other names: iconTwo becomes
     * imgPawPoint, iconThree becomes imgPrize, groupOne becomes pawPointGroup and groupTwo becomes
     * prizeGroup, so a subclass must pass them in this order.
     */
    public GroupedIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconOne
        , AppCompatImageView iconTwo
        , AppCompatImageView iconThree
        , Group groupOne
        , Group groupTwo
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.imgPawPoint = iconTwo;
        this.imgPrize = iconThree;
        this.pawPointGroup = groupOne;
        this.prizeGroup = groupTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * Uses the default binding component; when attachToRoot is true, the inflated item is also
     * added to root.
     */
    public static GroupedIconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.referral_contest_history_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
