/*
 * Abstract binding holder for an order preference screen with a continue button, an option frame
 * and icon, and two custom radio buttons. The views come from a subclass or from the static
 * inflate method, and the constructor keeps them in public final fields so callers reach each one
 * by name. No variables or state are held here; reacting to the buttons is left to the code that
 * reads these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public abstract class PaymentOptionsBinding4 extends ViewDataBinding {
    public final Button continueButton;
    public final FrameLayout optionContainer;
    public final ImageView optionIcon;
    public final AppSupportRadioButton firstRadioButton;
    public final AppSupportRadioButton secondRadioButton;
    public static final int DEFAULT_INDEX = 0;

    public PaymentOptionsBinding4(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            final Button buttonComponent,
            final LinearLayout linearLayoutComponent,
            final FrameLayout frameLayoutComponent,
            final ImageView imageViewComponent,
            final TextView textViewComponent,
            final TextView textViewComponentUncast,
            final AppSupportRadioButton appSupportRadioButtonComponent,
            final AppSupportRadioButton appSupportRadioButtonComponentUncast,
            final LinearLayout linearLayoutComponentHierarchy
    ) {
        super(dataBindingComponent, root, localFieldCount);
        continueButton = buttonComponent;
        optionContainer = frameLayoutComponent;
        optionIcon = imageViewComponent;
        // The two AppSupportRadioButton arguments go to firstRadioButton and then
        // secondRadioButton in the order given; a subclass that swaps them still compiles.
        firstRadioButton = appSupportRadioButtonComponent;
        secondRadioButton = appSupportRadioButtonComponentUncast;
    }

    /**
     * Inflates the layout through ViewDataBinding.inflateInternal with the default component; with
     * attachToRoot false, root only supplies layout parameters.
     */
    public static PaymentOptionsBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_order_preference, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
