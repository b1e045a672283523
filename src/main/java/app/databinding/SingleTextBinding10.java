/*
 * Abstract binding that keeps only the title text view. The image and subtitle views passed to its
 * constructor are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding10 extends ViewDataBinding {
    public final TextView title;

    public SingleTextBinding10(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView title2, TextView subtitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title2;
    }
}
