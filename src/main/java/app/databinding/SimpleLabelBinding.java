/*
 * Abstract binding holding a label text view and one plain view. A subclass passes both in order,
 * and the second argument, dividerView, is stored as viewSelectedCategory.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@Keep
public abstract class SimpleLabelBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final TextView labelView;
    @NonNull
    public final View viewSelectedCategory;

    public SimpleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelView
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.viewSelectedCategory = dividerView;
    }
}
