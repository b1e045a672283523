/*
 * Binds the modify subscription screen: reset and apply buttons, a title, a select-all checkbox,
 * an options list and a ScreenInfo widget. It also carries a SubscriptionViewModel in the filter
 * variable. A concrete subclass implements setFilter so the layout can read that model, and
 * inflate builds the layout through the runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.SubscriptionViewModel;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class SelectionListBinding extends ViewDataBinding {

    public final Button applyButton;
    public final RecyclerView optionsList;

    public final AppCompatCheckBox selectAllBox;

    public final ScreenInfo screenInfo;

    public final AppCompatTextView titleText;
    public static final int sLayoutVersion = 0;
    public final Button resetButton;

    /**
     * The only mutable field. It stays unset until setFilter assigns it.
     */
    public SubscriptionViewModel filter;

    /**
     * Both buttons come first, with resetButton ahead of applyButton, so the two must not be
     * swapped by callers.
     */
    public SelectionListBinding(Object bindingComponent, View root, int localFieldCount, Button resetButton, Button applyButton, AppCompatTextView titleText, AppCompatCheckBox selectAllBox, RecyclerView optionsList, ScreenInfo screenInfo) {
        super(bindingComponent, root, localFieldCount);
        this.resetButton = resetButton;
        this.applyButton = applyButton;
        this.titleText = titleText;
        this.selectAllBox = selectAllBox;
        this.optionsList = optionsList;
        this.screenInfo = screenInfo;
    }

    public abstract void setFilter(SubscriptionViewModel filter);


    public static SelectionListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_modify_subscription, attaching it to root only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_modify_subscription, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
