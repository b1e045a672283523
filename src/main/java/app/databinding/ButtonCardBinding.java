/*
 * Holds the button from a card layout so callers can reach it directly; the binding runs no logic
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {

    public final Button button;

    public ButtonCardBinding(Object obj, View view, int i, Button button, AppCompatImageView appCompatImageView, TextView textView) {
        super(obj, view, i);
        this.button = button;
    }
}
