/*
 * Abstract binding for a layout of three icons with three labels. A subclass passes the views by
 * position, and inflate creates the concrete binding through the data binding runtime with the
 * default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

@Keep
public abstract class IconTextBinding8 extends ViewDataBinding  {
    // views
    @NonNull
    public final AppCompatImageView icInfoIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView thirdLabel;
    public static final int layoutState = 0;

    /**
     * Two arguments are stored under other names: firstIcon goes to icInfoIcon and secondLabel
     * goes to tvInfo, so code reading those fields gets the first icon and the second label.
     */
    public IconTextBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView firstIcon
        , AppCompatImageView secondIcon
        , AppCompatImageView thirdIcon
        , TextView firstLabel
        , TextView secondLabel
        , TextView thirdLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icInfoIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.tvInfo = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    /**
     * Inflates the checkout preference layout; attachToRoot decides whether the result is added to
     * root right away.
     */
    public static IconTextBinding8 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.checkout_order_preference_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
