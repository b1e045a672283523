/*
 * Abstract binding base for a row with a button, a title and a subtitle, bound to one
 * EditDeliveryViewModel held in mItem; subclasses implement the setter and the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dairy.skip.EditDeliveryViewModel;

public abstract class ButtonItemBinding extends ViewDataBinding {

    public EditDeliveryViewModel mItem;

    public final Button button;

    public final TextView titleText, subtitleText;

    /**
     * titleText and subtitleText are filled from the third and fourth view arguments, in that
     * order.
     */
    public ButtonItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView iconView, Button button, TextView titleText, TextView subtitleText, TextView spareText) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(EditDeliveryViewModel item);
}
