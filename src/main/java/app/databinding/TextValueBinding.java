/*
 * Holds a value text view and a text variable that a concrete subclass binds through setText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {
    /**
     * A plain field, not observable, and never assigned in this class.
     */
    public String text;

    @NonNull
    public final TextView valueLabel;

    public TextValueBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.valueLabel = textView;
    }

    public abstract void setText(@Nullable String text);
}
