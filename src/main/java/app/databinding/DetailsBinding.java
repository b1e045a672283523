/*
 * Abstract binding for a stats row: a root ConstraintLayout holding five images and ten text
 * views. The inflate factory builds the view tree and returns this binding. The class declares no
 * variables or setters, so callers fill the views directly through the numbered public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;

    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;

    /**
     * Arguments must come in this order: the root, then images one to five, then texts one to ten.
     * Each one is stored in the field with the matching name. Swapping two views of the same type
     * would still compile but would bind the wrong widget.
     */
    public DetailsBinding(Object obj, View view, int localFieldCount,
                          ConstraintLayout rootLayout,

                          ImageView imageOne,
                          ImageView imageTwo,
                          ImageView imageThree,
                          ImageView imageFour,
                          ImageView imageFive,

                          TextView textOne,
                          TextView textTwo,
                          TextView textThree,
                          TextView textFour,
                          TextView textFive,
                          TextView textSix,
                          TextView textSeven,
                          TextView textEight,
                          TextView textNine,
                          TextView textTen) {
        super(obj, view, localFieldCount);
        this.rootLayout = rootLayout;

        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;

        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
    }

  /** Inflates one game stats row (item_game_stats). */
  public static DetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any component set globally through DataBindingUtil
    // applies here. When attachToRoot is true the row is added to root at once; when it is false,
    // root only lends its layout parameters.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_game_stats, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
