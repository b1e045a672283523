/*
 * Abstract binding holder for a card that holds a title and a list: a subclass finds the card,
 * RecyclerView and title views and passes them to the constructor, which keeps them in public
 * final fields. There is no inflate or bind helper, so instances come only from concrete
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding3 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final RecyclerView cardRecycler;
    public final TextView cardTitleText;
    public static final int DEFAULT_INDEX = 0;

    public CardListBinding3(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            final MaterialCardView materialCardViewComponent,
            final RecyclerView recyclerViewComponent,
            final TextView textViewComponent
    ) {
        super(dataBindingComponent, root, localFieldCount);
        cardView = materialCardViewComponent;
        cardRecycler = recyclerViewComponent;
        cardTitleText = textViewComponent;
    }
}
