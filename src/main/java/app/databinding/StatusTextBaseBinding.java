/*
 * Base binding that holds an action view and two TextViews, plus the nullable values for title,
 * enabled state and subtitle that subclasses keep.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with an action button, a title and a subtitle, and the variables that drive them.
 */
public abstract class StatusTextBaseBinding extends ViewDataBinding {

    public final View actionButton;
    public final TextView titleView;
    public final TextView subtitleView;

    @Nullable
    protected String titleText;
    /**
     * Boxed, so it can be null as well as true or false; unboxing a null would throw.
     */
    @Nullable
    protected Boolean enabledFlag;
    @Nullable
    protected String subtitleText;

    public StatusTextBaseBinding(Object bindingComponent, View root, int localFieldCount, View actionButton,
        TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
