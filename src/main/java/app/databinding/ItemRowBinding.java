/*
 * Abstract binding holder for a list row with two images, a container and two lines of text. The
 * constructor stores the views a subclass passes in, by position, in public final fields; there is
 * no inflate or bind helper, so only concrete subclasses build instances.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    public final ImageView thumbnailImage;
    public final ImageView badgeImage;
    public final ConstraintLayout rowContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Arguments are positional: the first image goes to thumbnailImage and the second to
     * badgeImage, the first text to titleText and the second to subtitleText; swapped same-typed
     * arguments still compile.
     */
    public ItemRowBinding(
            final Object dataBindingComponent, final View root,
            final int localFieldCount,
            final ImageView imageOneViewComponent, final ImageView imageTwoViewComponent,
            final ConstraintLayout layoutRowComponent, final TextView titleOneTextComponent,
            final TextView titleTwoTextComponent
    ) {

        super(dataBindingComponent, root, localFieldCount);
        thumbnailImage = imageOneViewComponent;
        badgeImage = imageTwoViewComponent;
        rowContainer = layoutRowComponent;
        titleText = titleOneTextComponent;
        subtitleText = titleTwoTextComponent;
    }
}
