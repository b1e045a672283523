/*
 * Holds one nested CardListBinding3 and inflates its layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeToolbarBinding extends ViewDataBinding {
    public final CardListBinding3 cardList;

    public IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CardListBinding3 toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The toolbar argument is stored as cardList.
        this.cardList = toolbar;
    }
    public static final int NO_ID = 0;

    public static IncludeToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Unlike the inflateInternal calls used by other bindings, DataBindingUtil.inflate looks
        // up the binding class for the layout through the binding mapper and returns it typed to
        // the caller's target; attachToParent false leaves the view detached.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.app.dravano.R.layout.fragment_more_action_tour, parent, attachToParent);
    }
}
