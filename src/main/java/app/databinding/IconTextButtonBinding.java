/*
 * Declares the typed view holder for the need-more-tokens dialog layout, exposing its action
 * button, icon and title text as fields and inflating that layout through the data binding
 * library.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class IconTextButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView titleText;

    public IconTextButtonBinding(Object object, View view, int i, MaterialButton materialButton, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(object, view, i);
        this.actionButton = materialButton;
        this.icon = appCompatImageView;
        this.titleText = textView;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the caller attaches the returned root view itself.
     */
    public static IconTextButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_need_more_tokens, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
