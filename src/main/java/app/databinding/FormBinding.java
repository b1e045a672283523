package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not inlined into other classes.
     */
    public static final int DEFAULT_VALUE;
    // views
    public final android.widget.EditText inputField;
    public final android.widget.ImageView leadingIcon;
    public final android.widget.ImageView trailingIcon;
    public final android.widget.TextView helperText;
    public final android.widget.TextView errorText;
    public final android.widget.TextView counterText;
    public final android.widget.TextView hintText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Four TextViews and two ImageViews share types. Only the argument order decides which field
     * gets which view.
     */
    public FormBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.EditText inputField, android.widget.ImageView leadingIcon, android.widget.ImageView trailingIcon, android.widget.TextView helperText, android.widget.TextView errorText, android.widget.TextView counterText, android.widget.TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.helperText = helperText;
        this.errorText = errorText;
        this.counterText = counterText;
        this.hintText = hintText;
    }

    public static FormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_item_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
