/*
 * Abstract holder for a layout with a RecyclerView and two text views, set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding3 extends ViewDataBinding {
    public final RecyclerView rvChild;
    public final TextView tvJustArrivedSeeAll;
    public final TextView title;

    /**
     * The first TextView becomes title and the second tvJustArrivedSeeAll.
     */
    public RecyclerTextBinding3(Object obj, View view, int i, RecyclerView recyclerView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.rvChild = recyclerView2;
        this.title = textView;
        this.tvJustArrivedSeeAll = textView2;
    }
}
