/*
 * Holds a timer screen's frame container, image, list, title, message and timer text widget;
 * inflate builds it from the layout through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.TimerTextView;

public abstract class TimerListBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TimerTextView timerText;

    /**
     * The imageView field takes the first ImageView argument, imageView2; the first TextView is
     * the title and the second is the message.
     */
    public TimerListBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView, TextView textView, TextView textView2, TimerTextView timerTextView) {
        super(obj, view, i);
        this.container = frameLayout;
        this.imageView = imageView2;
        this.itemList = recyclerView;
        this.titleText = textView;
        this.messageText = textView2;
        this.timerText = timerTextView;
    }

    public static TimerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root at once; with false,
        // attaching it is left to the caller.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_daily_loot, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
