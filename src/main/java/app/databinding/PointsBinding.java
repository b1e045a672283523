/*
 * Abstract binding for a points card that exposes the main layout, an inner container and the
 * points counter widget.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.DigitPointsCounter;
import com.google.android.material.card.MaterialCardView;

public abstract class PointsBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout clMain;
    public final DigitPointsCounter pointsCounter;
    public final ConstraintLayout container;

    public PointsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clMain
        , MaterialCardView clTop
        , ImageView iconImage
        , ConstraintLayout container
        , DigitPointsCounter pointsCounter
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // clMain, container and pointsCounter are stored under their argument names.
        this.clMain = clMain;
        this.container = container;
        this.pointsCounter = pointsCounter;
    }

}
