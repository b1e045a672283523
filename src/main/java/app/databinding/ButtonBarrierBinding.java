/*
 * Base binding for the item_home_app_banner layout: it keeps typed references to a button, two
 * images, a container and two text views, and its static inflate method creates the concrete
 * binding from that layout resource.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarrierBinding extends ViewDataBinding {
    /**
     * Set to 0 once, when the class is initialised.
     */
    public static final int DEFAULT_VALUE;
    // views
    public final android.widget.Button btnAction;
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView ivNext;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * imageView and ivNext are both ImageView, and primaryText and tvTitle are both
     * TextView. A swapped argument compiles silently.
     */
    public ButtonBarrierBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier bottomBarrier, android.widget.Button btnAction, android.widget.ImageView imageView, android.widget.ImageView ivNext, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView primaryText, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.imageView = imageView;
        this.ivNext = ivNext;
        this.contentLayout = contentLayout;
        this.primaryText = primaryText;
        this.tvTitle = tvTitle;
    }

    /**
     * inflateInternal inflates item_home_app_banner with the default binding component and returns
     * its binding; with attachToRoot true the new view is added to root, otherwise root only
     * supplies layout parameters, and a null root attaches nothing.
     */
    public static ButtonBarrierBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_home_app_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
