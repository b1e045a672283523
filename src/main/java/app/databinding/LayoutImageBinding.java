/*
 * Abstract binding for a banner item that exposes its ConstraintLayout root and two images.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImageBinding extends ViewDataBinding {
    public final ImageView gemBanner;
    public final ConstraintLayout clickArea;
    public final ImageView ivGem;

    /**
     * The click area, the banner image and the gem icon are kept.
     */
    public LayoutImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root2, ImageView icon, ImageView accessory, TextView title, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        // The icon argument becomes gemBanner and accessory becomes ivGem, so callers pass the
        // banner image before the gem.
        this.clickArea = root2;
        this.gemBanner = icon;
        this.ivGem = accessory;
    }
}
