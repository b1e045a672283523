/*
 * Abstract binding for a plan card with a select button, an icon, five text views and the card
 * itself, plus a plan slot that setPlan is declared to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.xoom.XoomPlan;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class XoomPlanBinding extends ViewDataBinding {
    public final TextView tvBestValue;
    public final TextView tvBenefit;
    public final TextView tvPlanBenefit2;
    public final ImageView iconImage;
    public final TextView tvPlanName;
    public final MaterialCardView planCard;
    /**
     * Not assigned in this class, so it stays null unless other code stores a plan.
     */
    public XoomPlan plan;
    public final TextView tvPrice;
    public final MaterialButton selectButton;

    public abstract void setPlan(XoomPlan xoomPlan);

    /**
     * Arguments land in fixed fields by position, so the concrete binding must pass them in this
     * order.
     */
    public XoomPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton selectButton2, ImageView iconImage2, TextView nameText2, TextView priceText2, TextView durationText2, TextView descriptionText2, TextView featureText2, MaterialCardView planCard2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectButton = selectButton2;
        this.iconImage = iconImage2;
        this.tvPlanName = nameText2;
        this.tvPrice = priceText2;
        // Parameter and field names differ here: durationText2 becomes tvPlanBenefit2,
        // descriptionText2 becomes tvBestValue and featureText2 becomes tvBenefit.
        this.tvPlanBenefit2 = durationText2;
        this.tvBestValue = descriptionText2;
        this.tvBenefit = featureText2;
        this.planCard = planCard2;
    }
}
