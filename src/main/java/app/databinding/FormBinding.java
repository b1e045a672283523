/*
 * Base binding for the layout_item_profile layout, holding an input field, two images and four
 * text views as final fields filled once by the constructor; inflate builds the concrete binding
 * from that layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    public final android.widget.EditText etInput;
    public final android.widget.ImageView atTitleIcon;
    public final android.widget.ImageView ivPlaceHolder;
    public final android.widget.TextView tvEmailVerify;
    public final android.widget.TextView tvIsInvalid;
    public final android.widget.TextView atTitle;
    public final android.widget.TextView tvValue;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Four TextView parameters sit in a row, so argument order alone decides which view lands in
     * tvEmailVerify, tvIsInvalid, atTitle and tvValue.
     */
    public FormBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.EditText etInput, android.widget.ImageView atTitleIcon, android.widget.ImageView ivPlaceHolder, android.widget.TextView tvEmailVerify, android.widget.TextView tvIsInvalid, android.widget.TextView atTitle, android.widget.TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.atTitleIcon = atTitleIcon;
        this.ivPlaceHolder = ivPlaceHolder;
        this.tvEmailVerify = tvEmailVerify;
        this.tvIsInvalid = tvIsInvalid;
        this.atTitle = atTitle;
        this.tvValue = tvValue;
    }

    /**
     * Uses the default binding component; pass attachToRoot false when the parent adds the
     * returned root view itself.
     */
    public static FormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_item_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
