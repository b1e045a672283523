/*
 * Binds four radio buttons to the price of a MenuPriceFilter, so the checked button follows the
 * filter and clicks write a price back. setViewState stores the filter and marks it dirty.
 * executeBindings reads the filter's ObservableInt, registers it as observed field 0, and checks
 * at most one radio, for the values -1, 1, 2 and 3 or more. When that observable changes,
 * onFieldChange sets a dirty bit and the library runs executeBindings again. Clicks arrive through
 * ClickHandler instances that carry ids 1 to 3, and onClick routes them to setPrice on the current
 * filter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

import adapters.CheckBindingAdapters;
import callback.ClickHandler;
import partner.category.MenuPriceFilter;

public class RadioGroupBinding3 extends LinearContainerBinding2 implements ClickHandler.ClickCallback {
    @NonNull
    public final AppSupportRadioButton radioFirst;
    @NonNull
    public final AppSupportRadioButton radioFourth;
    @NonNull
    public final AppSupportRadioButton radioSecond;
    @NonNull
    public final AppSupportRadioButton radioThird;
    /**
     * Each listener wraps this binding together with a callback id, so one onClick method serves
     * all three buttons.
     */
    public final View.OnClickListener fourthClickListener;
    /**
     * Dirty bits, guarded by synchronized (this): bit 1 means the price observable changed, bit 2
     * means the view state was replaced, and bit 4 means a full invalidation.
     */
    public long dirtyFlags;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;

    public RadioGroupBinding3(@NonNull DataBindingComponent component, @NonNull View view) {
        // Five slots, the root and four radios, are found by tag, so no table of view ids is
        // needed.
        this(component, view, mapBindings(component, view, 5, null, null));
    }

    private RadioGroupBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // The count of 1 reserves one observed field, which is used for the price observable.
        super(component, view, 1, (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        AppSupportRadioButton appSupportRadioButton = (AppSupportRadioButton) bindings[1];
        this.radioFirst = appSupportRadioButton;
        appSupportRadioButton.setTag((Object) null);
        AppSupportRadioButton appSupportRadioButton2 = (AppSupportRadioButton) bindings[2];
        this.radioSecond = appSupportRadioButton2;
        appSupportRadioButton2.setTag((Object) null);
        AppSupportRadioButton appSupportRadioButton3 = (AppSupportRadioButton) bindings[3];
        this.radioThird = appSupportRadioButton3;
        appSupportRadioButton3.setTag((Object) null);
        AppSupportRadioButton appSupportRadioButton4 = (AppSupportRadioButton) bindings[4];
        this.radioFourth = appSupportRadioButton4;
        appSupportRadioButton4.setTag((Object) null);
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Ids 3, 1 and 2 match the branches in onClick; in turn the fourth, second and third
        // radios get them.
        this.fourthClickListener = new ClickHandler(this, 3);
        this.secondClickListener = new ClickHandler(this, 1);
        this.thirdClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewState(@Nullable MenuPriceFilter viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Tells observers of this binding that the variable whose id setVariable accepts has
        // changed.
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Each id writes one price: id 1 sets 1, id 2 sets 2 and id 3 sets 3; with no view state
        // set, a click does nothing.
        if (callbackId == 1) {
            MenuPriceFilter menuPriceFilter = this.mViewState;
            boolean modelNotNull = menuPriceFilter != null;
            if (modelNotNull) {
                menuPriceFilter.setPrice(1);
            }
        } else if (callbackId == 2) {
            MenuPriceFilter menuPriceFilter2 = this.mViewState;
            boolean modelNotNull2 = menuPriceFilter2 != null;
            if (modelNotNull2) {
                menuPriceFilter2.setPrice(2);
            }
        } else if (callbackId == 3) {
            MenuPriceFilter menuPriceFilter3 = this.mViewState;
            boolean modelNotNull3 = menuPriceFilter3 != null;
            if (modelNotNull3) {
                menuPriceFilter3.setPrice(3);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean priceIsTwo;
        boolean priceIsOne;
        boolean priceIsUnset;
        boolean priceAtLeastThree;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuPriceFilter model = this.mViewState;
        ObservableInt price = null;
        // Any of the three bits means the checked states must be worked out again.
        long dirtyAndModel = dirtyFlags & 7;
        if (dirtyAndModel != 0) {
            if (model != null) {
                // A null filter leaves price null, and registering null stops observing any
                // earlier observable in field 0.
                price = model.getEventObject();
            }
            updateRegistration(0, price);
            // A missing observable counts as 0, which matches none of the four cases, so every
            // radio is unchecked. For example, price 2 checks only radioThird, and price 5 checks
            // only radioFourth.
            int priceValue = price != null ? price.get() : 0;
            priceIsTwo = priceValue == 2;
            priceIsOne = priceValue == 1;
            priceIsUnset = priceValue == -1;
            priceAtLeastThree = priceValue >= 3;
        } else {
            priceIsUnset = false;
            priceAtLeastThree = false;
            priceIsTwo = false;
            priceIsOne = false;
        }
        if ((dirtyAndModel & 7) != 0) {
            CheckBindingAdapters.setChecked(this.radioFirst, priceIsUnset);
            CheckBindingAdapters.setChecked(this.radioSecond, priceIsOne);
            CheckBindingAdapters.setChecked(this.radioThird, priceIsTwo);
            CheckBindingAdapters.setChecked(this.radioFourth, priceAtLeastThree);
        }
        // Listeners are attached only on a full invalidation, because the listener fields are
        // final and never change.
        if ((dirtyFlags & 4) != 0) {
            this.radioSecond.setOnClickListener(this.secondClickListener);
            this.radioThird.setOnClickListener(this.thirdClickListener);
            this.radioFourth.setOnClickListener(this.fourthClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so bit 4 alone makes the next run set both the checked
            // states and the listeners.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Field 0 is the price observable registered in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt changedPrice = (ObservableInt) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows this binding does not use that variable.
        if (70 != variableId) {
            return false;
        }
        setViewState((MenuPriceFilter) variable);
        return true;
    }
}
