/*
 * Base binding that keeps a text view and left and right images; the guideline argument is not
 * stored. A static bind method attaches an already inflated view through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextImageBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final TextView textView;
    public final ImageView leftImage;
    public final ImageView rightImage;

    /**
     * Constructor of {@link BaseTextImageBinding} class.
     *
     * @param bindingComponent Data binding component.
     * @param text
     * @param leftImage
     * @param guideline
     * @param rightImage
     */
    public BaseTextImageBinding(Object bindingComponent, View root, int localFieldCount
        , TextView text
        , ImageView leftImage
        , Guideline guideline
        , ImageView rightImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = text;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public static BaseTextImageBinding bind(android.view.View view) {
        // The layout id tells the library which generated binding to build for the view, and the
        // result is cast to this base type.
        return (BaseTextImageBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.dravano.R.layout.calendar_day_layout);
    }
}
