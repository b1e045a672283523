/*
 * Abstract binding holder for a banner layout that keeps its image and text views in public final
 * fields, set once by the constructor; the static bind method attaches to a view that already
 * exists instead of inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BannerBinding2 extends ViewDataBinding {
    public final ImageView bannerImage;
    public final TextView bannerText;
    public static final int DEFAULT_INDEX = 0;

    public BannerBinding2(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            final ImageView imageViewComponent,
            final FrameLayout frameLayoutComponent,
            final TextView textViewComponent
    ) {
        super(dataBindingComponent, root, localFieldCount);
        bannerImage = imageViewComponent;
        bannerText = textViewComponent;
    }

    /**
     * DataBindingUtil.bind returns the binding for an already inflated view, and the result type
     * is inferred from this method's return type.
     */
    public static BannerBinding2 bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
