/*
 * Binds the manage-subscription screen: an app bar, a card, a frame and a container that host
 * seven included bindings, driven by a DairySubscriptionViewModel. setViewModel or invalidateAll
 * marks bits in mDirtyFlags and requests a rebind. executeBindings then reads the view model's two
 * LiveData sources and registers them, so their changes return through onFieldChange; it then sets
 * visibility, text and enabled state on the included bindings before running their own bindings.
 * Three ClickHandler listeners route clicks to onClick, which reports a fixed screen key to the
 * view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.view.BindingAdaptersKt;
import app.dairy.subscription.DairySubscriptionViewModel;
import callback.ClickHandler;
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DailyDeliveryModel;
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DairyNoActiveSubscriptionResponse;
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DairySubscriptionResponse;
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.NextDeliveryModel;
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.NutrientsInfoModel;
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.SubscriptionInfo;
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.SubscriptionStatus;
import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;
import resources.DrawableLoader;

public class DairyManageSubscriptionBinding extends AppBarBinding3 implements ClickHandler.ClickCallback {
    /**
     * This is the include table for 13 slots. Each setIncludes call names the parent slot, the
     * include tags, the child slots and the layout ids, so slots 5 to 11 hold child bindings
     * rather than views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * The ClickHandler id each listener carries selects the branch that onClick takes.
     */
    public final View.OnClickListener mboundView10;
    public final View.OnClickListener mboundView11;
    public final View.OnClickListener mboundView12;

    static {
        sIncludes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{5}, new int[]{2131559258});
        sIncludes.setIncludes(2, new String[]{"layout_current_subscription_info", "layout_dairy_nutrition_info", "item_dairy_manage_sub_layout", "item_dairy_manage_sub_layout"}, new int[]{6, 7, 10, 11}, new int[]{2131558971, 2131558976, 2131558865, 2131558865});
        sIncludes.setIncludes(3, new String[]{"layout_dairy_next_delivery_info"}, new int[]{8}, new int[]{2131558975});
        sIncludes.setIncludes(4, new String[]{"view_dairy_no_delivery"}, new int[]{9}, new int[]{2131559233});
        sViewsWithIds = new SparseIntArray();
        // This is the only view found by id; it fills slot 12 and reaches the superclass as the
        // ScreenInfo argument.
        sViewsWithIds.put(2131363903, 12);
    }

    public DairyManageSubscriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DairyManageSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Nine local fields are declared, matching the observed ids 0 to 8 in onFieldChange. Each
        // child binding is cast from its include slot; for example, slot 8 becomes the
        // ButtonItemBinding.
        super(bindingComponent, root, 9, (AppBarLayout) objects[1], (CardView) objects[4], (FrameLayout) objects[3],
                (ConstraintLayout) objects[2], (StatsBinding) objects[6], (NutrientsBinding) objects[7],
                (ButtonItemBinding) objects[8], (TextValueBinding) objects[9], (ToolbarBaseBinding) objects[5],
                (IconTitleBinding2) objects[10], (IconTitleBinding2) objects[11], (ScreenInfo) objects[12]);
        this.mDirtyFlags = -1L;
        this.appBar.setTag(null);
        this.cardView.setTag(null);
        this.frame.setTag(null);
        this.root.setTag(null);
        // Each included binding is registered as contained in this one. The same seven are
        // invalidated, checked, given the lifecycle owner and executed in the methods below.
        setContainedBinding(this.header);
        setContainedBinding(this.filterBar);
        setContainedBinding(this.banner);
        setContainedBinding(this.summary);
        setContainedBinding(this.bottomSheet);
        setContainedBinding(this.primaryAction);
        ((LinearLayout) objects[0]).setTag(null);
        setContainedBinding(this.secondaryAction);
        root.setTag(R.id.dataBinding, this);
        // Ids 3, 2 and 1 select onClick branches. executeBindings attaches mboundView10 (id 3) to
        // secondaryAction, mboundView11 (id 2) to primaryAction and mboundView12 (id 1) to the
        // filterBar root.
        this.mboundView10 = new ClickHandler(this, 3);
        this.mboundView11 = new ClickHandler(this, 2);
        this.mboundView12 = new ClickHandler(this, 1);
        // Replaces the -1 set above with the single full-rebind bit and invalidates every child.
        invalidateAll();
    }

    @Override // app.databinding.AppBarBinding3
    public void setViewModel(@Nullable DairySubscriptionViewModel viewModel) {
        // The field is stored before requestRebind, so the next pass reads the new view model. Bit
        // 512 (0x200) reruns the view-model-dependent blocks of executeBindings, which re-read
        // both LiveData sources.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        // Notifies with the same variable id that setVariable accepts.
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits, but the full-rebind bit alone
            // satisfies every mask tested in executeBindings (0x608, 0x628, 0x620, 0x600, 0x400).
            this.mDirtyFlags = 1024L;
        }
        this.bottomSheet.invalidateAll();
        this.header.invalidateAll();
        this.filterBar.invalidateAll();
        this.banner.invalidateAll();
        this.summary.invalidateAll();
        this.primaryAction.invalidateAll();
        this.secondaryAction.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending when this binding's flags are non-zero or when any of the seven included
        // bindings has work; the children are checked outside the lock.
        if (this.bottomSheet.hasPendingBindings() || this.header.hasPendingBindings() || this.filterBar.hasPendingBindings() || this.banner.hasPendingBindings() || this.summary.hasPendingBindings() || this.primaryAction.hasPendingBindings() || this.secondaryAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 70 is accepted; any other id returns false and changes nothing.
        if (70 != variableId) {
            return false;
        }
        // A value of another type for this id makes the cast throw ClassCastException.
        setViewModel((DairySubscriptionViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        // Each local field id sets bit 1 << id when fieldId is 0 and returns false for any other
        // fieldId. For example, id 3 (the subscription LiveData) sets 8 and id 5 (the
        // no-subscription LiveData) sets 32. Bits 1, 2, 4, 16, 64, 128 and 256 appear in no mask
        // that executeBindings tests, so they only keep hasPendingBindings true until the next
        // pass.
        switch (localFieldId) {
            case 0: {
                IconTitleBinding2 binding = (IconTitleBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                ButtonItemBinding binding = (ButtonItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                ToolbarBaseBinding binding = (ToolbarBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                NutrientsBinding binding = (NutrientsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                StatsBinding binding = (StatsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                TextValueBinding binding = (TextValueBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                IconTitleBinding2 binding = (IconTitleBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets each included binding observe its LiveData under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomSheet.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.filterBar.setLifecycleOwner(lifecycleOwner);
        this.banner.setLifecycleOwner(lifecycleOwner);
        this.summary.setLifecycleOwner(lifecycleOwner);
        this.primaryAction.setLifecycleOwner(lifecycleOwner);
        this.secondaryAction.setLifecycleOwner(lifecycleOwner);
    }

    // Flag 0x400 marks a full rebind, 0x200 the view model, 0x8 and 0x20 its two live data sources.
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass marks a fresh rebind and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DairySubscriptionViewModel viewModel = this.mViewModel;
        long subscriptionDirty = dirtyFlags & 0x608L;
        // The OPEN status value is fetched only when the subscription block below will compare
        // against it; otherwise 0 is kept.
        int openStatus = subscriptionDirty != 0L ? SubscriptionStatus.OPEN.getStatus() : 0;
        NutrientsInfoModel nutrientsInfo;
        boolean isOpen;
        String text;
        boolean notOpen;
        boolean hasResponse;
        boolean hasDelivery;
        String message;
        SubscriptionInfo subscriptionInfo;
        // Mask 0x628 also includes the no-subscription source, so either source alone enters this
        // block, but each inner block checks its own mask.
        if ((dirtyFlags & 0x628L) != 0L) {
            if (subscriptionDirty != 0L) {
                LiveData<?> subscriptionLiveData = viewModel != null ? viewModel.getSubscriptionLiveData() : null;
                // Registering slot 3 observes this LiveData in place of any earlier one; with no
                // view model or no LiveData the registration is dropped and the response reads as
                // null.
                updateLiveDataRegistration(3, subscriptionLiveData);
                DairySubscriptionResponse resp = subscriptionLiveData != null ? (DairySubscriptionResponse) subscriptionLiveData.getValue() : null;
                NextDeliveryModel nextDelivery;
                if (resp != null) {
                    nutrientsInfo = resp.getNutrientsInfo();
                    subscriptionInfo = resp.getSubscriptionInfo();
                    nextDelivery = resp.getNextDeliveryModel();
                } else {
                    nutrientsInfo = null;
                    subscriptionInfo = null;
                    nextDelivery = null;
                }
                hasResponse = resp != null;
                if (subscriptionDirty != 0L) {
                    // Bits 0x4000 and 0x40000 record a present response, and bits 0x2000 and
                    // 0x20000 record a missing one. Only 0x4000 is read later, when showSecondary
                    // is decided.
                    dirtyFlags = hasResponse ? dirtyFlags | 0x4000L | 262144L : dirtyFlags | 0x2000L | 131072L;
                }
                // A missing response or missing subscription info gives status 0, so isOpen then
                // depends only on whether the OPEN status value is itself 0.
                int status = subscriptionInfo != null ? subscriptionInfo.getStatus() : 0;
                DailyDeliveryModel deliveryInfo = nextDelivery != null ? nextDelivery.getDeliveryInfo() : null;
                isOpen = status == openStatus;
                hasDelivery = deliveryInfo != null;
                if ((dirtyFlags & 0x608L) != 0L) {
                    // These bits record the open or not-open outcome; no later check in this
                    // method reads them.
                    dirtyFlags = isOpen ? dirtyFlags | 0x10000L | 1048576L : dirtyFlags | 0x8000L | 524288L;
                }
                if (isOpen) {
                    text = getRoot().getResources().getString(2131952843);
                } else {
                    text = getRoot().getResources().getString(2131952844);
                }
                // notOpen is fixed here, before isOpen is cleared for a missing response further
                // down, so it keeps the result of the status comparison.
                notOpen = !isOpen;
            } else {
                isOpen = false;
                notOpen = false;
                hasDelivery = false;
                hasResponse = false;
                text = null;
                nutrientsInfo = null;
                subscriptionInfo = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData<?> noActiveSubscriptionLiveData = viewModel != null ? viewModel.getNoActiveSubscriptionLiveData() : null;
                // Slot 5 tracks the no-subscription LiveData; its message feeds the summary
                // binding.
                updateLiveDataRegistration(5, noActiveSubscriptionLiveData);
                DairyNoActiveSubscriptionResponse value = noActiveSubscriptionLiveData != null ? (DairyNoActiveSubscriptionResponse) noActiveSubscriptionLiveData.getValue() : null;
                if (value != null) {
                    message = value.getMessage();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
        } else {
            isOpen = false;
            notOpen = false;
            text = null;
            subscriptionInfo = null;
            message = null;
            hasDelivery = false;
            nutrientsInfo = null;
            hasResponse = false;
        }
        // showSecondary needs both a present response (bit 0x4000) and non-null subscription info.
        boolean showSecondary = (dirtyFlags & 0x4000L) != 0L && subscriptionInfo != null;
        long bindFlags = dirtyFlags & 0x608L;
        // isOpen survives only when this pass touched the subscription and a response exists, so
        // the header and the primary action stay hidden without a response.
        if (bindFlags == 0L || !hasResponse) {
            isOpen = false;
        }
        if (bindFlags != 0L) {
            if (!hasResponse) {
                showSecondary = false;
            }
            if (bindFlags != 0L) {
                if (showSecondary) {
                    // Bit 0x1000 marks that the secondary action shows, and it gates the nutrients
                    // check that follows; bit 0x800 is set otherwise and is not read again.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            showSecondary = false;
        }
        // Nutrients show only when the response, its subscription info and its nutrients info are
        // all present.
        boolean showNutrients = (dirtyFlags & 0x1000L) != 0L && nutrientsInfo != null;
        long viewFlags = dirtyFlags & 0x608L;
        if (viewFlags == 0L || !showSecondary) {
            showNutrients = false;
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // The header receives the view model itself on a full rebind or a new view model, but
            // not on LiveData changes alone.
            this.header.setStats(viewModel);
        }
        // Example: a response with OPEN status, nutrients info and no next-delivery info shows the
        // header, filter bar, primary action and secondary action, hides the banner, and leaves
        // the secondary action disabled because notOpen is false.
        if (viewFlags != 0L) {
            BindingAdaptersKt.setViewVisible(this.header.getRoot(), isOpen);
            this.filterBar.setNutrients(nutrientsInfo);
            BindingAdaptersKt.setViewVisible(this.filterBar.getRoot(), showNutrients);
            BindingAdaptersKt.setViewVisible(this.banner.getRoot(), hasDelivery);
            BindingAdaptersKt.setViewVisible(this.primaryAction.getRoot(), isOpen);
            BindingAdaptersKt.setViewVisible(this.secondaryAction.getRoot(), showSecondary);
            this.secondaryAction.setTitle(text);
            this.secondaryAction.setEnabled(notOpen);
        }
        // Listeners, icons and fixed texts depend on no dynamic value, so they are set only on a
        // full rebind; this is also where primaryAction is set to disabled.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.filterBar.getRoot().setOnClickListener(this.mboundView12);
            BindingAdapters.setTextFromResource(getRoot(), 2131952608, this.bottomSheet);
            this.primaryAction.getRoot().setOnClickListener(this.mboundView11);
            this.primaryAction.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), 2131231509));
            this.primaryAction.setEnabled(Boolean.FALSE);
            this.primaryAction.setTitle(getRoot().getResources().getString(2131952607));
            this.secondaryAction.getRoot().setOnClickListener(this.mboundView10);
            this.secondaryAction.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), 2131231574));
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            // A null message, from a missing view model or value, is passed to the summary
            // unchanged.
            this.summary.setText(message);
        }
        // The included bindings run their own pending work after receiving values, in the same
        // order used by invalidateAll, hasPendingBindings and setLifecycleOwner.
        executeBindingsOn(this.bottomSheet);
        executeBindingsOn(this.header);
        executeBindingsOn(this.filterBar);
        executeBindingsOn(this.banner);
        executeBindingsOn(this.summary);
        executeBindingsOn(this.primaryAction);
        executeBindingsOn(this.secondaryAction);
    }

    @Override
    public final void onClick(int id, View view) {
        DairySubscriptionViewModel viewModel;
        String key;
        String key2;
        String key3;
        // The id comes from the ClickHandler that fired: 1 for the filter bar, 2 for the primary
        // action and 3 for the secondary action. Each branch passes a fixed screen key to
        // trackScreen and does nothing when no view model is set.
        if (id == 1) {
            DairySubscriptionViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                key3 = "NutrientsScreen";
            } else {
                key3 = null;
            }
            if (key3 != null) {
                viewModel2.trackScreen(key3);
            }
        } else if (id == 2) {
            DairySubscriptionViewModel viewModel3 = this.mViewModel;
            if (viewModel3 != null) {
                key2 = "EditDeliveries";
            } else {
                key2 = null;
            }
            if (key2 != null) {
                viewModel3.trackScreen(key2);
            }
        } else if (id == 3 && (viewModel = this.mViewModel) != null) {
            if (viewModel != null) {
                key = "PaymentHistory";
            } else {
                key = null;
            }
            if (key != null) {
                viewModel.trackScreen(key);
            }
        }
    }
}
