/*
 * Base binding for the layout_checkout_missions_detail layout, holding its root container, two
 * images, a RecyclerView and two text views; the constructor fills the fields once and inflate
 * builds the concrete binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class GuidedListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView iconStart;
    public final android.widget.ImageView ivMissions;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The iconEnd argument is stored in the field ivMissions, so code reading that image must use
     * the field name, not the parameter name.
     */
    public GuidedListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.Guideline centerGuideline, android.widget.ImageView iconStart, android.widget.ImageView iconEnd, androidx.recyclerview.widget.RecyclerView itemList, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconStart = iconStart;
        this.ivMissions = iconEnd;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates with the default binding component; root may be null when attachToRoot is false.
     */
    public static GuidedListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_checkout_missions_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
