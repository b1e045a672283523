/*
 * Abstract ViewDataBinding base whose constructor receives a button, a Flow helper, three images,
 * eight text views and two plain views. It exposes the button, one image and the eight texts as
 * public final fields. There is no inflate method, so instances come only from a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonFlowBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView shareAnchor;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;

    public ButtonFlowBinding(Object bindingComponent, View root, int localFieldCount, Button button, Flow category, ImageView categoryIcon, ImageView categoryOffer, ImageView icon, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, View separator, View price) {
        super(bindingComponent, root, localFieldCount);

        // The button parameter is exposed as actionButton.
        this.actionButton = button;
        // shareAnchor takes the icon parameter, not categoryIcon or categoryOffer; passing the
        // three images in another order would change which view this field holds.
        this.shareAnchor = icon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }
}
