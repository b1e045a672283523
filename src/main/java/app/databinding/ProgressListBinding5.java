/*
 * Abstract binding for a list dialog with an icon, a progress bar, a recycler view and an included
 * empty-state binding. The icon and the progress bar are each exposed under two field names that
 * point at the same view. A static helper inflates the layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding5 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final HeaderCardBinding emptyState;
    public final ImageView icon;

    /** The same image under the name the donation info sheet reads. */
    public final ImageView imageView;
    public final ProgressBar progress;

    /** The same progress bar under the name the donation info sheet observer reads. */
    public final ProgressBar loader;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    /**
     * The constraint layout parameter becomes rootView, and the included binding becomes
     * emptyState.
     */
    public ProgressListBinding5(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, ProgressBar progressBar, HeaderCardBinding headerCardBinding, RecyclerView recyclerView2, TextView textView) {
        super(obj, view, i);
        this.rootView = constraintLayout;
        this.icon = imageView;
        // icon and imageView are one view, so changing it through either name affects both.
        this.imageView = imageView;
        this.progress = progressBar;
        // progress and loader are one view, so showing or hiding it through either name affects
        // both.
        this.loader = progressBar;
        this.emptyState = headerCardBinding;
        this.recyclerView = recyclerView2;
    }

    public static ProgressListBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflation goes through the default component, and attachToRoot decides whether the view
        // is added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_my_donations, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
