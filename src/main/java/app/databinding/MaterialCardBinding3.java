/*
 * Abstract binding for a material card holding an image and a text view, with inflate helpers for
 * the view_paw_point_layout layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding3 extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;
    public final MaterialCardView cardView;

    public static final int layoutId = 0;

    /**
     * Stores the three views in final fields, so each binding keeps the same view instances for
     * its whole lifetime.
     */
    public MaterialCardBinding3(Object bindingComponent, View view, int localFieldId, ImageView imageView, TextView textView, MaterialCardView cardView) {

        super(bindingComponent, view, localFieldId);
        this.imageView = imageView;
        this.textView = textView;
        this.cardView = cardView;
    }

    /**
     * With attachToRoot true the root is added to root right away; with false the caller adds it.
     */
    public static MaterialCardBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.view_paw_point_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflation with no parent, the same as passing null and false.
     */
    public static MaterialCardBinding3 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
