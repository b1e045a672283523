/*
 * Abstract base binding that exposes six views of the dialog_my_referrals_message layout (a
 * Button, a ConstraintLayout, an ImageView, a ProgressBar, a RecyclerView and a TextView) as final
 * public fields. Subclass constructors pass those views through, and inflate creates the concrete
 * binding through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final Button button;
    public final ConstraintLayout layout;
    public final ImageView image;
    public final ProgressBar progress;
    public final RecyclerView recycler;
    public final TextView text;

    /**
     * localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
     * from it.
     */
    public ContentBinding(Object component, View root, int localFieldCount, Button button, ConstraintLayout layout, ImageView image, ProgressBar progress, RecyclerView recycler, TextView text) {
        super(component, root, localFieldCount);
        this.button = button;
        this.layout = layout;
        this.image = image;
        this.progress = progress;
        this.recycler = recycler;
        this.text = text;
    }

    public static ContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_my_referrals_message with the default DataBindingComponent; with
        // attachToRoot true the new view is added to root, and if that layout maps to a binding
        // class outside this type the generic return throws ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_my_referrals_message, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
