/*
 * Abstract binding for a search toolbar that exposes the toolbar, its back icon, the search field
 * and the clear icon.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    // views
    public final ImageView backIcon;
    public final EditText etSearch;
    public final ImageView ivClear;
    public final Toolbar toolbar;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , EditText searchField
        , ImageView searchIcon
        , ConstraintLayout searchContent
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are renamed: backButton becomes backIcon, searchField becomes etSearch and
        // searchIcon becomes ivClear.
        this.backIcon = backButton;
        this.etSearch = searchField;
        this.ivClear = searchIcon;
        this.toolbar = toolbar;
    }

}
