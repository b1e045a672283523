/*
 * Binds four cards in a LinearLayout to LiveData values read from a DairyViewModel, setting each
 * card's visibility and attaching one click listener. setViewModel and the LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the sources whose bits are set, re-registers
 * observers on them and updates the matching cards. Each LiveData has a fixed local field id (0
 * partnerDetails, 1 singleProduct, 2 subscriptionProduct, 3 sampleProduct), and that id must agree
 * between updateLiveDataRegistration, onFieldChange and the bit it sets.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import app.BR;
import androidx.lifecycle.LiveData;

import app.cart.EventUtils;
import callback.ClickHandler;
import app.binding.view.BindingAdaptersKt;
import app.dairy.details.DairyViewModel;

import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyPartnerDetailsResponse;
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyProduct;

/**
 * Shows up to four cards from a DairyViewModel. Each card's visibility follows one or two LiveData
 * values, and the second card posts "manageSubscription" to the view model's navigationEvent when clicked.
 */
public class DairySubscriptionBinding5 extends CardGridBinding3 implements ClickHandler.ClickCallback {

    // listeners
    public final View.OnClickListener mManageSubscriptionCallback;

    /**
     * Replaces any pending bits with 0x20 alone instead of OR-ing it in. Every mask in
     * executeBindings includes 0x20, so the next pass still recomputes all four cards and also
     * attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 51, the same id setViewModel passes to notifyPropertyChanged. Any
     * other id returns false and changes nothing, and a non-null value that is not a
     * DairyViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setViewModel((DairyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without reading its LiveData; the reads and observer registration wait
     * for executeBindings. Bit 0x10 is in the 0x35, 0x32, 0x38 and 0x31 masks, so a new view model
     * refreshes every card's visibility but not the click listener, which needs 0x20.
     */
    @Override
    public void setViewModel(@Nullable DairyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    /**
     * Routes an observed change by the local field id that was given to
     * updateLiveDataRegistration. An unknown id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPartnerDetails((LiveData<DairyPartnerDetailsResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelSingleProduct((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSubscriptionProduct((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSampleProduct((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true so a rebind is
     * requested; any other field id is ignored. Bit 0x1 feeds both the subscriptionCard and
     * manageCard branches.
     */
    private boolean onChangeViewModelPartnerDetails(LiveData<DairyPartnerDetailsResponse> ViewModelPartnerDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for singleProduct with bit 0x2, which only the 0x32 branch that decides
     * addressCard reads.
     */
    private boolean onChangeViewModelSingleProduct(androidx.lifecycle.LiveData ViewModelSingleProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * subscriptionProduct sets bit 0x4, which only the 0x35 branch that decides subscriptionCard
     * reads.
     */
    private boolean onChangeViewModelSubscriptionProduct(androidx.lifecycle.LiveData ViewModelSubscriptionProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * sampleProduct sets bit 0x8, which only the 0x38 branch that decides newspaperCard reads.
     */
    private boolean onChangeViewModelSampleProduct(androidx.lifecycle.LiveData ViewModelSampleProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings fills a five-slot array with no included layouts and no id table: slot 0 is the
     * root LinearLayout and slots 1 to 4 hold the cards.
     */
    public DairySubscriptionBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * Passes 4 as the local field count, one for each LiveData observed under ids 0 to 3. The
     * cards reach the superclass by slot number, not in slot order.
     */
    private DairySubscriptionBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (CardView) bindings[4], (CardView) bindings[2]
            , (CardView) bindings[1], (CardView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.newspaperCard.setTag(null);
        this.manageCard.setTag(null);
        this.subscriptionCard.setTag(null);
        this.addressCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll(), because the binding pass driven by bit 0x20 attaches
        // this listener to manageCard. The ClickHandler is given this binding and source id 1.
        mManageSubscriptionCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Copies and clears the dirty bits inside the lock, so a change that arrives during the pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<DairyPartnerDetailsResponse> viewModelPartnerDetails = null;
        LiveData<DairyProduct> viewModelSingleProduct = null;
        LiveData<DairyProduct> viewModelSubscriptionProduct = null;
        LiveData<DairyProduct> viewModelSampleProduct = null;
        DairyPartnerDetailsResponse viewModelPartnerDetailsGetData = null;
        DairyProduct viewModelSubscriptionProductGetData = null;
        DairyProduct viewModelSingleProductGetData = null;
        DairyProduct viewModelSampleProductGetData = null;
        boolean viewModelPartnerDetailsGetDataGetSubscribed = false;
        boolean viewVisibilityViewModelSubscriptionProductGetDataNotNullNotSubscribed = false;
        boolean viewModelSingleProductGetDataNotNull = false;
        boolean viewModelSampleProductGetDataNotNull = false;
        DairyViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

                // Runs for bits 0x20, 0x10, 0x4 or 0x1. Both sources are read together because
                // subscriptionCard depends on both values, and manageCard depends on
                // partnerDetails alone.
                if((dirtyFlags & 0x35L) != 0) {
                        // With no view model, both LiveData locals stay null. The registrations
                        // below then drop any old observers, and every card ends up passed false.
                        if (viewModel != null) {
                            // read viewModel.partnerDetails
                            viewModelPartnerDetails = viewModel.getPartnerDetails();
                            // read viewModel.subscriptionProduct
                            viewModelSubscriptionProduct = viewModel.getSubscriptionProduct();
                        }
                        // Re-registering keeps the observers in step with the current view model:
                        // a replaced LiveData is dropped and the new one is observed under the
                        // same id.
                        updateLiveDataRegistration(0, viewModelPartnerDetails);
                        updateLiveDataRegistration(2, viewModelSubscriptionProduct);

                        // read viewModel.partnerDetails.getValue()
                        viewModelPartnerDetailsGetData = (viewModelPartnerDetails) != null ? viewModelPartnerDetails.getValue() : null;
                        // read viewModel.subscriptionProduct.getValue()
                        viewModelSubscriptionProductGetData = (viewModelSubscriptionProduct) != null ? viewModelSubscriptionProduct.getValue() : null;

                        // read viewModel.partnerDetails.getValue().getSubscribed()
                        viewModelPartnerDetailsGetDataGetSubscribed = (viewModelPartnerDetailsGetData) != null ? viewModelPartnerDetailsGetData.getSubscribed() : false;

                    // read (viewModel.subscriptionProduct.getValue() != null) && (!viewModel.partnerDetails.getValue().getSubscribed())
                    viewVisibilityViewModelSubscriptionProductGetDataNotNullNotSubscribed = ((viewModelSubscriptionProductGetData) != null) && (!viewModelPartnerDetailsGetDataGetSubscribed);
                }
                if((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.singleProduct
                            viewModelSingleProduct = viewModel.getSingleProduct();
                        }
                        updateLiveDataRegistration(1, viewModelSingleProduct);

                        // read viewModel.singleProduct.getValue()
                        viewModelSingleProductGetData = (viewModelSingleProduct) != null ? viewModelSingleProduct.getValue() : null;

                    // read viewModel.singleProduct.getValue() != null
                    viewModelSingleProductGetDataNotNull = (viewModelSingleProductGetData) != null;
                }
                if((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sampleProduct
                            viewModelSampleProduct = viewModel.getSampleProduct();
                        }
                        updateLiveDataRegistration(3, viewModelSampleProduct);

                        // read viewModel.sampleProduct.getValue()
                        viewModelSampleProductGetData = (viewModelSampleProduct) != null ? viewModelSampleProduct.getValue() : null;

                    // read viewModel.sampleProduct.getValue() != null
                    viewModelSampleProductGetDataNotNull = (viewModelSampleProductGetData) != null;
                }
        }
        // Each mask here equals, or is a subset of, the mask of the branch that computed its
        // value, so no card is updated from a default left by a skipped branch.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdaptersKt.setViewVisible(this.newspaperCard, viewModelSampleProductGetDataNotNull);
        }
        // The listener is set only on a full invalidate. The handler reads viewModel at click
        // time, so a new view model needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.manageCard.setOnClickListener(mManageSubscriptionCallback);
        }
        // Mask 0x31 leaves out 0x4, so a subscriptionProduct change alone does not touch
        // manageCard. Its value still comes from the 0x35 branch, which runs whenever 0x31
        // matches.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdaptersKt.setViewVisible(this.manageCard, viewModelPartnerDetailsGetDataGetSubscribed);
        }
        // Example: with a product present and subscribed false, this card gets true and manageCard
        // gets false. With subscribed true, this card gets false and manageCard gets true, so at
        // most one of the two receives true.
        if ((dirtyFlags & 0x35L) != 0) {
            BindingAdaptersKt.setViewVisible(this.subscriptionCard, viewVisibilityViewModelSubscriptionProductGetDataNotNullNotSubscribed);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdaptersKt.setViewVisible(this.addressCard, viewModelSingleProductGetDataNotNull);
        }
    }

    /**
     * viewModel is read into a local once, so the null check and its use see the same object.
     * With no view model the click does nothing. sourceId is not checked.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DairyViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            EventUtils.postEvent("manageSubscription", null, viewModel.getNavigationEvent());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.partnerDetails
        flag 1 (0x2L): viewModel.singleProduct
        flag 2 (0x4L): viewModel.subscriptionProduct
        flag 3 (0x8L): viewModel.sampleProduct
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
