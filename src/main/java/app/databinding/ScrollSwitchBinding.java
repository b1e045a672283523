/*
 * Abstract binding for a scrolling screen built from six included sections, each exposed as its
 * own binding field, plus a switch and a FilterViewModel variable. The constructor keeps the
 * sections, the scroll view and the switch, but drops the six plain text views it is given.
 * Subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import partner.category.FilterViewModel;

/**
 * Holds six included bindings, the scroll view and the switch. viewModel is left null by the constructor.
 */
public abstract class ScrollSwitchBinding extends ViewDataBinding {
    public final LinearContainerBinding sectionA;
    public final ViewModelBaseBinding sectionB;
    public final ViewModelBinding sectionC;
    public final LinearContainerBinding2 sectionD;
    public final ItemLayoutBinding sectionE;
    public final OrderSummaryBinding4 sectionF;
    public final ScrollView scroll;
    public final SwitchCompat switchView;
    /**
     * This field is public and not final, so it can be set directly as well as through
     * setViewModel.
     */
    public FilterViewModel viewModel;

    public abstract void setViewModel(FilterViewModel filterViewModel);

    public ScrollSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearContainerBinding idItemA2, ViewModelBaseBinding idItemB2, ViewModelBinding idItemC2, LinearContainerBinding2 idItemD2, ItemLayoutBinding idItemE2, ScrollView scroll2, TextView selectAll, TextView restaurantAll, TextView autoApply, TextView locationDesc, TextView moreFilters, TextView resetAll, OrderSummaryBinding4 idItemF2, SwitchCompat switchVeg2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionA = idItemA2;
        this.sectionB = idItemB2;
        this.sectionC = idItemC2;
        this.sectionD = idItemD2;
        this.sectionE = idItemE2;
        this.scroll = scroll2;
        // sectionF comes from the second-to-last parameter, after the six text views, not next to
        // the other sections.
        this.sectionF = idItemF2;
        this.switchView = switchVeg2;
    }
}
