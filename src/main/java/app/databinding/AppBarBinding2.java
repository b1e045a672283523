/*
 * Holds the views of a screen with an app bar, an image, a list and a ScreenInfo widget, plus two
 * optional included bindings. The constructor passes the binding component, root and local field
 * count to ViewDataBinding, then stores each view argument in a public final field. A concrete
 * subclass supplies the views, and callers read them through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScreenInfo screenInfo;
    /**
     * May be null, as may footer, so callers must check both before use.
     */
    @Nullable
    public final ProfileCardBinding header;
    @Nullable
    public final TimerBottomBinding footer;

    public AppBarBinding2(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull AppBarLayout appBar, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView
        , @NonNull ScreenInfo screenInfo, @Nullable ProfileCardBinding header, @Nullable TimerBottomBinding footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.screenInfo = screenInfo;
        this.header = header;
        this.footer = footer;
    }
    public static final int defaultResId = 0;
}
