/*
 * Gives typed access to the prescription details layout's action button, icon, title and
 * ScreenInfo widget. It also inflates that layout without attaching it to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ButtonImageBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ImageView iconImage;

    public final TextView titleText;

    public final ScreenInfo screenInfo;

    public static final int sLayoutVersion = 0;

    /**
     * Two ImageView arguments arrive, but only leftIcon is kept, and it is stored in iconImage.
     * The argument named iconImage is dropped.
     */
    public ButtonImageBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView iconImage, ImageView leftIcon, TextView titleText, ScreenInfo screenInfo) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = leftIcon;
        this.titleText = titleText;
        this.screenInfo = screenInfo;
    }

    public static ButtonImageBinding inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a container itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_prescription_details, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
