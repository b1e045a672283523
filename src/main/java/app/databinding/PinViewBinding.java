/*
 * Abstract binding base for a layout with a PinView input, a progress bar and four text views. It
 * inflates that layout through the library's default binding component and leaves the binding to
 * the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

public abstract class PinViewBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final PinView pinView;

    public final ProgressBar progressBar;

    public final TextView titleText, subtitleText, tvError, titleView;

    /**
     * Arguments map by position. view4 is not stored, tvError takes view5, and titleView takes
     * view6.
     */
    public PinViewBinding(Object bindingComponent, View view, int localFieldCount, PinView view0, ProgressBar view1, TextView view2, TextView view3, TextView view4, TextView view5, TextView view6) {
        super(bindingComponent, view, localFieldCount);
        this.pinView = view0;
        this.progressBar = view1;
        this.titleText = view2;
        this.subtitleText = view3;
        this.tvError = view5;
        this.titleView = view6;
    }

    public static PinViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // There is no one-argument overload here, so callers pass the parent and attach flag. The
        // layout must map to a subclass of this type, or the generic cast throws
        // ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_verify_otp, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
