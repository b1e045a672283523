/*
 * Holds a constraint-layout root and its single list for a listing screen, created by inflate from
 * the matching layout through the data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintRecyclerBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView itemList;

    /**
     * The int is the count of observed fields passed on to ViewDataBinding.
     */
    public ConstraintRecyclerBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.itemList = recyclerView;
    }

    public static ConstraintRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so any binding adapters it supplies apply to this
        // layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_missions_listing, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
