package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import partner.category.FilterViewModel;

/**
 * Holds six included bindings, the scroll view and the switch. vm is left null by the constructor.
 */
public abstract class ScrollSwitchBinding extends ViewDataBinding {
    public final LinearContainerBinding idItemA;
    public final ViewModelBaseBinding idItemB;
    public final ViewModelBinding idItemC;
    public final LinearContainerBinding2 idItemD;
    public final ItemLayoutBinding idItemE;
    public final OrderSummaryBinding4 idItemF;
    public final ScrollView scroll;
    public final SwitchCompat switchVeg;
    public FilterViewModel vm;

    public abstract void setVm(FilterViewModel filterViewModel);

    /**
     * The six TextView arguments are not stored. idItemF2 comes after them, not after idItemE2, so
     * callers must keep this order.
     */
    public ScrollSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearContainerBinding idItemA2, ViewModelBaseBinding idItemB2, ViewModelBinding idItemC2, LinearContainerBinding2 idItemD2, ItemLayoutBinding idItemE2, ScrollView scroll2, TextView selectAll, TextView restaurantAll, TextView autoApply, TextView locationDesc, TextView moreFilters, TextView resetAll, OrderSummaryBinding4 idItemF2, SwitchCompat switchVeg2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idItemA = idItemA2;
        this.idItemB = idItemB2;
        this.idItemC = idItemC2;
        this.idItemD = idItemD2;
        this.idItemE = idItemE2;
        this.scroll = scroll2;
        this.idItemF = idItemF2;
        this.switchVeg = switchVeg2;
    }
}
