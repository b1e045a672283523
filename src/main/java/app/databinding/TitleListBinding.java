/*
 * Binds a layout with a title TextView and a RecyclerView. inflate builds that layout with the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView itemList;
    public final TextView titleText;

    /**
     * The TextView argument precedes the RecyclerView argument, opposite to the field
     * declarations.
     */
    public TitleListBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = textView;
        this.itemList = recyclerView;
    }

    public static TitleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_recent_searches, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
