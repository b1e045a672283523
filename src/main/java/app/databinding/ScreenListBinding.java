package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

/**
 * Abstract holder of a list screen with a ScreenInfo.
 */
public abstract class ScreenListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views are required non-null. _localFieldCount sizes the observer list.
     */
    public ScreenListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerView recyclerView, @NonNull ScreenInfo screenInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.screenInfo = screenInfo;
    }

    @NonNull
    public final ScreenInfo screenInfo;
    public static final int defaultResId = 0;
}
