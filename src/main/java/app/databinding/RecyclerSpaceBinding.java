/*
 * Abstract binding that keeps the RecyclerView and the title text. The Space argument is accepted
 * but not stored. inflate loads its layout through inflateInternal with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSpaceBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final RecyclerView recyclerView;
    public final TextView title;

    public RecyclerSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2, Space space, TextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
        this.title = title2;
    }

    public static RecyclerSpaceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the caller must add the returned root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.lyt_points_earned, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
