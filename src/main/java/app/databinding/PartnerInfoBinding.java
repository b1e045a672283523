/*
 * Holds a nested PartnerOptionsBinding and two TextViews for one layout, plus public partner and
 * viewModel fields for its data. Both fields start as null and have no setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dashboard2.FoodDashboardViewModel;

import com.app.dravano.v2.models.food.BasePartner;

public abstract class PartnerInfoBinding extends ViewDataBinding {
    // views
    public final PartnerOptionsBinding partnerHeader;
    public final TextView title;
    public final TextView tvSubTitle;
    // variables
    public BasePartner partner;
    public FoodDashboardViewModel viewModel;

    public PartnerInfoBinding(Object bindingComponent, View root, int localFieldCount
            , PartnerOptionsBinding partnerHeader, TextView nameText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.partnerHeader = partnerHeader;
        // The parameters nameText and descriptionText are stored as title and tvSubTitle
        // respectively.
        this.title = nameText;
        this.tvSubTitle = descriptionText;
    }

}
