package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a toolbar with a back button, a search icon and a search field.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    // views
    public final ImageView backButton;
    public final EditText searchField;
    public final ImageView searchIcon;
    public final Toolbar toolbar;

    /**
     * searchContent is accepted but has no field.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , EditText searchField
        , ImageView searchIcon
        , ConstraintLayout searchContent
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchField = searchField;
        this.searchIcon = searchIcon;
        this.toolbar = toolbar;
    }

}
