/*
 * Abstract binding for a list screen that keeps only its RecyclerView and can inflate one fixed
 * layout into a given parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
    public static final int VIEW_FLAG = 0;
    public final RecyclerView recyclerView;

    /**
     * The ProgressBar argument is accepted but not stored, so recyclerView is the only view
     * reachable through this binding.
     */
    public BaseListBinding(Object object, View view, int id, ProgressBar progressBar, RecyclerView recyclerView2) {
        super(object, view, id);
        this.recyclerView = recyclerView2;
    }

    public static BaseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_select_city, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
