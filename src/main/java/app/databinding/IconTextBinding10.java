/*
 * Abstract binding that holds one icon image view and one amount text view; subclasses pass the
 * root view, the observed field count and both views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding10 extends ViewDataBinding {
    public final AppCompatImageView imgPawPoints;
    public final TextView tvAmount;

    public IconTextBinding10(Object obj, View view, int i, AppCompatImageView appCompatImageView, TextView textView) {
        super(obj, view, i);
        this.imgPawPoints = appCompatImageView;
        this.tvAmount = textView;
    }
}
