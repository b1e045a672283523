/*
 * Abstract data-binding base that keeps a border view and a label TextView as final fields, set
 * once from the subclass's constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {
    public final View border;
    public final TextView labelView;

    public ItemTitleBinding(Object obj, View root, int numBindings, View view, TextView textView) {
        super(obj, root, numBindings);
        this.border = view;
        this.labelView = textView;
    }
}
