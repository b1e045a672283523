/*
 * Abstract holder for a dialog layout with a button, a list, a ScreenInfo widget and three text
 * views, with an inflate helper that builds it through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenInfoBinding2 extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final Button button;
    public final RecyclerView recyclerView;
    public final ScreenInfo screenInfo;
    public final TextView messageView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The three TextViews map in order to titleView, subtitleView and messageView.
     */
    public ScreenInfoBinding2(Object obj, View view, int i, Button button2, ImageView imageView, RecyclerView recyclerView2, ScreenInfo screenInfo2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.button = button2;
        this.recyclerView = recyclerView2;
        this.screenInfo = screenInfo2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.messageView = textView3;
    }

    public static ScreenInfoBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding for the inflated layout; attachToRoot decides whether the view is
        // added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_info_streaks, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
