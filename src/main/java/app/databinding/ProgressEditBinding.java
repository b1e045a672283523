/*
 * Abstract binding with two constructors for two view sets; both keep statusText, and only the
 * first keeps a view in progressTarget.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressEditBinding extends ViewDataBinding {
    public final TextView statusText;
    public Object progressTarget;
    
    public ProgressEditBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageView imageView, final Button button, final EditText editText, final ImageView imageView2, final ProgressBar progressBar, final TextView textView, final TextView statusText) {
        super(bindingComponent, view, localFieldCount);
        // progressTarget is an Object field holding the ProgressBar; the other views passed here
        // have no fields.
        this.progressTarget = progressBar;
        this.statusText = statusText;
    }
    
    /**
     * This form leaves progressTarget null, so code reading it must handle that case.
     */
    public ProgressEditBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageButton imageButton, final Button button, final ImageView imageView, final ImageView imageView2, final TextView textView, final TextView statusText) {
        super(bindingComponent, view, localFieldCount);
        this.statusText = statusText;
    }
}
