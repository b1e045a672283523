/*
 * Declares the typed view holder for the charities dialog layout: an input field, an action
 * button, image views for an image, a currency icon and a warning, and a minimum-points text.
 * Subclasses supply the views to the constructor, and the static inflate method creates the
 * binding from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final Button actionButton;

    @NonNull
    public final AppCompatEditText inputText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatImageView ivCurrency;

    @NonNull
    public final AppCompatImageView ivWarning;

    @NonNull
    public final TextView tvMinimumPawPoints;

    /**
     * The int argument is the observed-field count forwarded to ViewDataBinding. The view
     * arguments arrive in the order the subclass maps them.
     */
    public InputFormBinding2(Object object, View view, int i, Button button, AppCompatEditText appCompatEditText, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2) {
        super(object, view, i);
        this.actionButton = button;
        this.inputText = appCompatEditText;
        this.imageView = imageView;
        this.ivCurrency = appCompatImageView;
        this.ivWarning = appCompatImageView2;
        this.tvMinimumPawPoints = textView2;
    }

    /**
     * Inflates dialog_charities with the default binding component. With attachToRoot false, root
     * only supplies layout parameters and the caller attaches the returned root view.
     */
    public static InputFormBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_charities, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
