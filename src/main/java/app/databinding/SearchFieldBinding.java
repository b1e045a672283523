/*
 * Abstract binding for a dropdown-style field layout with a title, its icon, an input box and a
 * value text view, inflated by the static method with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    // views
    public final ImageView atTitleIcon;
    public final TextView tvValue;
    public final EditText etInput;
    public final TextView atTitle;

    /**
     * The hintText argument is stored in the tvValue field, so callers reach that view as
     * tvValue.
     */
    public SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , ImageView atTitleIcon
        , TextView atTitle
        , TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atTitleIcon = atTitleIcon;
        this.tvValue = hintText;
        this.etInput = etInput;
        this.atTitle = atTitle;
    }

    public static SearchFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; the returned object is the
        // binding built for that layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_item_profile_dropdown, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
