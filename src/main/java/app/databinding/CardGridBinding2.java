package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding2 extends ViewDataBinding {

    public final Button btnRanks;


    /**
     * leftIcon and badgeIcon are AppCompatImageView while rightIcon and arrowIcon are plain
     * ImageView. Callers must pass matching types.
     */
    public final ImageView arrowIcon;

    public final AppCompatImageView ivCurrencyToken;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout lytEarnings;

    public final AppCompatImageView leftIcon;

    public final ImageView ivCurrencyImg;
    public final TextView discountText;

    public final TextView noteText;

    public final TextView priceText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView totalText;

    public static final int sLayoutVersion = 0;

    /**
     * Twenty views arrive positionally and many share a type (three ConstraintLayouts, seven
     * TextViews), so a misordered call compiles but binds the wrong view. noteText is filled from
     * the footerSubtitle argument.
     */
    public CardGridBinding2(Object bindingComponent, View root, int localFieldCount, Barrier barrier, Button actionButton, ConstraintLayout contentLayout, Guideline guideline, AppCompatImageView leftIcon, ImageView rightIcon, AppCompatImageView badgeIcon, ImageView arrowIcon, ConstraintLayout footerLayout, ConstraintLayout actionLayout, ConstraintLayout itemsLayout, TextView titleText, TextView subtitleText, TextView priceText, TextView discountText, TextView totalText, TextView footerTitle, TextView footerSubtitle, TextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.btnRanks = actionButton;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.ivCurrencyImg = rightIcon;
        this.ivCurrencyToken = badgeIcon;
        this.arrowIcon = arrowIcon;
        this.lytEarnings = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.noteText = footerSubtitle;
    }

    public static CardGridBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_game_end_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
