/*
 * Abstract binding for a payment method row that exposes two constraint groups, an icon, a switch
 * and four text views, and inflates the row layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    // views
    public final Group partialPaymentGroup;
    public final ImageView ivIcon;
    public final Group paymentMsgGroup;
    public final SwitchCompat toggle;
    public final TextView tvPaymentMethod;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView tvSelectPaymentMethod;

    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier actionBarrier
        , AppCompatImageView endIcon
        , ImageView iconView
        , AppCompatImageView iconImage
        , AppCompatImageView iconImage2
        , Group group
        , Group group2
        , SwitchCompat toggle
        , TextView textView2
        , TextView subtitleView
        , TextView titleView
        , TextView valueView
        , TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        // Several arguments are stored under other names: group becomes partialPaymentGroup,
        // group2 paymentMsgGroup, iconView ivIcon, subtitleView tvPaymentMethod and textView3
        // tvSelectPaymentMethod.
        this.partialPaymentGroup = group;
        this.ivIcon = iconView;
        this.paymentMsgGroup = group2;
        this.toggle = toggle;
        this.tvPaymentMethod = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.tvSelectPaymentMethod = textView3;
    }

    public static SettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through, so a null root with false gives a detached row.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_checkout_payment_method, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
