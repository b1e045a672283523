/*
 * Base binding for a header card layout. Subclasses pass in the views they looked up, and the
 * constructor keeps the first image view and the first two text views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderCardBinding extends ViewDataBinding {

    /**
     * Final, so it refers to the same view for the whole life of the binding.
     */
    public final AppCompatImageView logoView;
    public final TextView titleView;
    public final TextView subtitleView;

    public HeaderCardBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout constraintLayout
        , ConstraintLayout constraintLayout2
        , AppCompatImageView appCompatImageView
        , AppCompatImageView appCompatImageView3
        , TextView textView
        , TextView textView2
        , TextView textView3
        , TextView textView4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = appCompatImageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

}
