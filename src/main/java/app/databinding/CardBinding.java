/*
 * Keeps typed references to the views of an inflated card screen: a button, a card, image views, a
 * fragment container and two text views, all handed in by a concrete subclass's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class CardBinding extends ViewDataBinding {

    public final Button button;
    public final CardView cvArea;
    public final ImageView ivEdit;
    public final ImageView ivDeliveryBanner;
    public final FragmentContainerView fragmentContainer;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * The first three arguments go straight to ViewDataBinding. The view arguments are assigned by
     * position, so reordering two parameters of the same type still compiles but puts the wrong
     * view in a field.
     */
    public CardBinding(Object component, View view, int index,
                       Button button,
                       CardView cvArea,
                       ImageView backgroundImage,
                       ImageView ivEdit,
                       ImageView ivDeliveryBanner,
                       FragmentContainerView fragmentContainerView,
                       TextView titleText,
                       TextView descriptionText) {

        // backgroundImage is accepted but not stored. ivEdit and ivDeliveryBanner share a type, so
        // their order must match the caller's.
        super(component, view, index);

        this.button = button;
        this.cvArea = cvArea;
        this.ivEdit = ivEdit;
        this.ivDeliveryBanner = ivDeliveryBanner;
        this.fragmentContainer = fragmentContainerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Inflates R.layout.fragment_pin_location through inflateInternal with the default component;
     * when attachToRoot is false, root only supplies layout parameters.
     */
    public static CardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_pin_location, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
