/*
 * Holds final references to a divider, a list and three text views, plus four mutable values
 * (title, subtitle, button label and an empty flag) that the concrete subclass receives through
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchResultsBinding extends ViewDataBinding {
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView textField;
    public final TextView title;
    public final TextView label;

    public FragmentSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           View divider,
                                           RecyclerView recyclerView,
                                           TextView textField,
                                           TextView title,
                                           TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.textField = textField;
        this.title = title;
        this.label = label;
    }

    public abstract void setTitle(String title);

    /**
     * Takes a boxed Boolean, so null is a possible value separate from false.
     */
    public abstract void setShowEmpty(Boolean showEmpty);

    public abstract void setSubtitle(String subtitle);

    public abstract void setButtonLabel(String buttonLabel);

    /**
     * These fields back the setters above; they start as null because nothing in this class
     * assigns them.
     */
    public String mTitle;
    public String mSubtitle;
    public String mButtonLabel;
    /**
     * Code that unboxes mShowEmpty must handle null, or it throws a NullPointerException.
     */
    public Boolean mShowEmpty;
}
