/*
 * Base binding for the fragment_select_area layout, keeping an EditText, a RecyclerView and a
 * TextView; inflate builds the concrete binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    public final android.widget.EditText etAreaName;
    public final androidx.recyclerview.widget.RecyclerView resultList;
    public final android.widget.TextView emptyText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are matched by position, so the caller must pass the EditText first and the
     * RecyclerView third, as the declared order sets.
     */
    public SearchInputBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.EditText etAreaName, androidx.constraintlayout.widget.ConstraintLayout group, androidx.recyclerview.widget.RecyclerView resultList, android.widget.TextView emptyText, android.view.View dim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAreaName = etAreaName;
        this.resultList = resultList;
        this.emptyText = emptyText;
    }

    /**
     * Inflates with the default binding component and returns the concrete binding.
     */
    public static SearchInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_select_area, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
