package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    // views
    public final ImageView closeIcon;
    public final TextView errorText;
    public final EditText inputField;
    public final TextView labelText;

    /**
     * The hintText argument is stored in the errorText field, so callers reach that view as
     * errorText.
     */
    public SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputField
        , ImageView closeIcon
        , TextView labelText
        , TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.errorText = hintText;
        this.inputField = inputField;
        this.labelText = labelText;
    }

    public static SearchFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_item_profile_dropdown, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
