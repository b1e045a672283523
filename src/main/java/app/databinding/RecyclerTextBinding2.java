/*
 * Abstract ViewDataBinding base with no fields; the constructor forwards the component, root view
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {

    public RecyclerTextBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView list, TextView message, int loading) {
        super(bindingComponent, root, localFieldCount);
    }
}
