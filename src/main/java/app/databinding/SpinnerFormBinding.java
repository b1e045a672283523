/*
 * Shared base whose five constructors fit different small layouts, each storing one view as
 * content and one as label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    /**
     * Typed as Object so each constructor can store a different view type; callers must cast to
     * the type their constructor stored.
     */
    public final Object contentView;
    public final Object labelView;

    /**
     * Here the LinearLayout becomes the label and the second spinner becomes the content.
     */
    public SpinnerFormBinding(Object obj, View view, int i, AppCompatSpinner appCompatSpinner, LinearLayout linearLayout, AppCompatSpinner appCompatSpinner2) {
        super(obj, view, i);
        this.labelView = linearLayout;
        this.contentView = appCompatSpinner2;
    }

    public SpinnerFormBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.contentView = linearLayout;
        this.labelView = textView;
    }

    /**
     * The overload is picked by the static types of the arguments: a ConstraintLayout second
     * argument selects this one, and a second ImageView selects the next.
     */
    public SpinnerFormBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, i);
        this.contentView = constraintLayout;
        this.labelView = textView;
    }

    public SpinnerFormBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.contentView = imageView2;
        this.labelView = textView;
    }

    /**
     * Here the ProgressBar becomes the content and the TextView the label.
     */
    public SpinnerFormBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ProgressBar progressBar) {
        super(obj, view, i);
        this.labelView = textView;
        this.contentView = progressBar;
    }
}
