/*
 * Abstract binding that exposes the label text view of a layout containing an image, a label and
 * extra text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {

    // views
    public final TextView labelView;

    public LabelBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView labelView
        , TextView extraTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Callers reach the label through labelView.
        this.labelView = labelView;
    }

}
