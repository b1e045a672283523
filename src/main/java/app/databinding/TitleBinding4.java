/*
 * Abstract binding for a layout with a single TextView, which the constructor stores in the public
 * final textView field for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding4 extends ViewDataBinding {
    public final TextView textView;

    public TitleBinding4(Object obj, View view, int localFieldCount, TextView textView) {
        super(obj, view, localFieldCount);
        this.textView = textView;
    }
}
