/*
 * Abstract binding for a list screen with a retry button, a description text, a RecyclerView, a
 * ScreenInfo and a ProgressBar. inflate creates the concrete binding for the payment options
 * layout through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ProgressListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button retryButton;
    public final TextView paymentDescriptionView;
    public final RecyclerView itemList;
    public final ScreenInfo paymentOptionsScreenInfo;
    public final ProgressBar progressBar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter names do not match their targets. errorText fills paymentDescriptionView,
     * messageText2 fills itemList, progressBar2 fills paymentOptionsScreenInfo and messageText3
     * fills progressBar.
     */
    public ProgressListBinding(Object bindingComponent, View root, int localFieldCount, Button bindingAdapterFlag, TextView errorText, RecyclerView messageText2, ScreenInfo progressBar2, ProgressBar messageText3) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = bindingAdapterFlag;
        this.paymentDescriptionView = errorText;
        this.itemList = messageText2;
        this.paymentOptionsScreenInfo = progressBar2;
        this.progressBar = messageText3;
    }

    public static ProgressListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_cart_payment_options, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
