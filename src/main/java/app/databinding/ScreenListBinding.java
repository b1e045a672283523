/*
 * Holds the RecyclerView and ScreenInfo of fragment_my_reviews in public final fields, which the
 * constructor sets after the parent receives the component, root and field count. inflate builds
 * the binding from that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;

    public ScreenListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerView recyclerView, @NonNull ScreenInfo screenInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.screenInfo = screenInfo;
    }

    @NonNull
    public final ScreenInfo screenInfo;
    public static final int defaultResId = 0;

    /**
     * attachToRoot true adds the inflated view to root; false leaves it detached for the caller to
     * place.
     */
    public static ScreenListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_my_reviews, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
