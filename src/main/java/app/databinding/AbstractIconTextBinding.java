/*
 * Abstract binding that holds four image views, two constraint groups and four text views for an
 * icon-and-text layout. It declares no inflate method, so instances come from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTextBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final AppCompatImageView firstIconView;
    public final AppCompatImageView imgEarning;
    public final AppCompatImageView imgPawPoint;
    public final AppCompatImageView imgPrize;
    public final Group pawPointGroup;
    public final Group prizeGroup;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;

    public AbstractIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, Group firstGroup, Group secondGroup, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Views are stored in parameter order: firstIcon to firstIconView, secondIcon to
        // imgEarning, thirdIcon to imgPawPoint, fourthIcon to imgPrize, then firstGroup to
        // pawPointGroup and secondGroup to prizeGroup.
        this.firstIconView = firstIcon;
        this.imgEarning = secondIcon;
        this.imgPawPoint = thirdIcon;
        this.imgPrize = fourthIcon;
        this.pawPointGroup = firstGroup;
        this.prizeGroup = secondGroup;
        this.firstTextView = firstText;
        this.secondTextView = secondText;
        this.thirdTextView = thirdText;
        this.fourthTextView = fourthText;
    }
}
