/*
 * An abstract binding that exposes seven views of a layout: a button, two icons, a progress bar, a
 * list and two text views. Subclasses resolve those views and pass them in. The static inflate
 * method returns the runtime's binding for the layout, typed as this base class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBindingBase extends ViewDataBinding {
    public static final int defaultVisibility = 0;
    public final Button actionButton;
    public final ImageView endIcon;
    public final ProgressBar progressBar;
    public final RecyclerView listView;
    public final ImageView startIcon;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The localFieldCount is forwarded unchanged to ViewDataBinding. The views are assigned in
     * parameter order: button, start icon, end icon, progress bar, list, title, subtitle.
     */
    public ProgressListBindingBase(Object obj, View view, int localFieldCount, Button button, ImageView imageView, ImageView imageView2, ImageView imageView3, ProgressBar progressBar, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.actionButton = button;
        this.startIcon = imageView;
        this.endIcon = imageView2;
        this.progressBar = progressBar;
        this.listView = recyclerView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /**
     * Inflation uses the default DataBindingComponent. attachToRoot decides whether the inflated
     * root is added to root.
     */
    public static ProgressListBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_vip_info_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
