/*
 * Abstract binding for an item with a text, an image, a close button and a progress bar. The
 * constructor stores the views in public final fields for callers to use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemControlBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final ImageView imageView;
    public final ProgressBar uploadPrescriptionProgressBar;
    public final TextView textView;

    public ItemControlBinding(Object obj, View view, int localFieldCount, TextView textView, ImageView imageView, FrameLayout frameLayout, ImageButton closeButton, ProgressBar progressBar) {
        super(obj, view, localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
        this.closeButton = closeButton;
        // The progressBar argument becomes uploadPrescriptionProgressBar. This is the only field
        // whose name differs from its parameter.
        this.uploadPrescriptionProgressBar = progressBar;
    }
}
