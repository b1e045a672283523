/*
 * Base binding for a grid of four CardView tiles that also holds a DairyViewModel which subclasses
 * receive through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.dairy.details.DairyViewModel;

public abstract class CardGridBinding3 extends ViewDataBinding {

    public final CardView addressCard;

    public final CardView manageCard;

    public final CardView newspaperCard;

    public final CardView subscriptionCard;

    /**
     * Public and left unset by this class; setViewModel is where each subclass takes the model.
     */
    public DairyViewModel viewModel;

    public CardGridBinding3(Object _bindingComponent, View _root, int _localFieldCount, CardView addressCard, CardView manageCard, CardView newspaperCard, CardView subscriptionCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressCard = addressCard;
        this.manageCard = manageCard;
        this.newspaperCard = newspaperCard;
        this.subscriptionCard = subscriptionCard;
    }

    public abstract void setViewModel(final DairyViewModel viewModel);
}
