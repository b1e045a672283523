/*
 * Abstract binding that exposes a button, an image and three text views of a card layout. A static
 * helper inflates that layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final Button button;
    public final TextView middleText;
    public final ImageView primaryImage;
    public final TextView secondaryText;
    public final TextView topText;

    /**
     * Parameter order does not follow field names: the first text becomes middleText, the second
     * topText, and the second ImageView parameter becomes primaryImage.
     */
    public GuidelineButtonBinding(Object obj, View view, int i, TextView textView, TextView textView2, Guideline guideline, ImageView imageView, ImageView imageView2, TextView textView3, Button button2) {
        super(obj, view, i);
        this.middleText = textView;
        this.primaryImage = imageView2;
        this.secondaryText = textView3;
        this.button = button2;
        this.topText = textView2;
    }

    public static GuidelineButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_card_delete_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
