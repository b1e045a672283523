package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImageBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final ConstraintLayout root;

    /**
     * Only the root and the view passed as icon are kept, the latter as iconImage.
     */
    public LayoutImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root2, ImageView icon, ImageView accessory, TextView title, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root2;
        this.iconImage = icon;
    }
}
