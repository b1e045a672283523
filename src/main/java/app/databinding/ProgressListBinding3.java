/*
 * Holds two icons, a progress bar inside its container, and a text view named emptyText; no
 * inflate method is declared, so a subclass or DataBindingUtil creates it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressListBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final ImageView rightIcon;

    /**
     * The first ImageView is leftIcon and the second rightIcon; the container argument comes
     * before the progress bar.
     */
    public ProgressListBinding3(Object obj, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, ProgressBar progressBar2, TextView textView) {
        super(obj, view, i);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.progressContainer = linearLayout;
        this.progressBar = progressBar2;
        this.emptyText = textView;
    }
}
