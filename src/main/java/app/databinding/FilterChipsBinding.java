/*
 * Binds a horizontal row of six filter chips to a FilterChipsViewModel. Setting the view model, or
 * a change in any of its seven observed LiveData values (six selection flags and the second chip's
 * title), sets a bit in dirtyFlags and requests a rebind. executeBindings then takes those bits,
 * recomputes only the affected chips' colours, icons, text and visibility, and writes them to the
 * views. Chip clicks go through ClickHandler instances into onClick, which calls the view model's
 * open methods. Bits 0x1 to 0x40 are LiveData slots 0 to 6, 0x80 is the view model and 0x100 a
 * full refresh.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.binding.view.BindingAdaptersKt;
import callback.ClickHandler;
import com.app.dravano.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import adapters.TextBindingAdapter;
import app.filters.FilterChipsViewModel;

/**
 * Implementing ClickHandler.ClickCallback lets each of the six chip listeners route its click,
 * tagged with a small id, back into onClick.
 */
public class FilterChipsBinding extends ChipFilterBinding5 implements ClickHandler.ClickCallback {

    /**
     * mapBindings collects the layout's views into an eight-slot array; this map puts the view
     * with id chip_group into slot 7, which the private constructor casts to ChipGroup, while
     * slots 0 to 6 are not listed here.
     */
    public static final SparseIntArray chipIdIndex = new SparseIntArray();

    static {
        chipIdIndex.put(R.id.chip_group, 7);
    }
    /**
     * Attached to chipFirst on a full refresh; built with id 2, which onClick turns into
     * openCuisinesFilterAction, matching the chip's hasCuisinesFilter styling.
     */
    @NonNull
    public final View.OnClickListener eChipClickListener;
    /**
     * Attached to chipSecond; id 1 calls openDeliveryFilter, matching its delivery-choice flag and
     * title.
     */
    @NonNull
    public final View.OnClickListener fChipClickListener;
    /**
     * Attached to chipThird; id 6 calls openRatingFilter, matching hasRatingsFilter.
     */
    @NonNull
    public final View.OnClickListener gChipClickListener;
    /**
     * Attached to chipFourth; id 4 calls openPriceFilter, matching hasPriceFilter.
     */
    @NonNull
    public final View.OnClickListener hChipClickListener;
    /**
     * Attached to chipFifth; id 5 calls openTimeFilter, matching hasDeliveryTimeFilter.
     */
    @NonNull
    public final View.OnClickListener iChipClickListener;
    /**
     * Attached to chipSixth; id 3 calls openXoomFilter, matching hasXoomFilter. The ids therefore
     * do not follow chip order.
     */
    @NonNull
    public final View.OnClickListener jChipClickListener;

    /**
     * Eight slots: 0 is the HorizontalScrollView, 1 to 6 the chips and 7 the chip group.
     */
    public FilterChipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, chipIdIndex));
    }


    /**
     * Pending-change bits, written under synchronized(this) after construction. The -1 initializer
     * runs before the constructor body even though it sits below the constructors, and the
     * constructor's invalidateAll then replaces it with 0x100, so the first pass recomputes every
     * chip and attaches the listeners.
     */
    public long dirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    private FilterChipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // 7 is the count of observed local fields, matching LiveData slots 0 to 6 in
        // executeBindings. The chip arguments follow the base constructor's parameter order, taken
        // from slots 2, 1, 6, 4, 5 and 3; reordering them changes which chip field each view is
        // stored in.
        super(bindingComponent, root, 7,
                (ChipGroup) bindings[7],
                (HorizontalScrollView) bindings[0],
                (Chip) bindings[2]
                , (Chip) bindings[1]
                , (Chip) bindings[6]
                , (Chip) bindings[4]
                , (Chip) bindings[5]
                , (Chip) bindings[3]
        );
        // Clears the tags the layout carried so mapBindings could place each view in its slot.
        this.scrollView.setTag(null);
        this.chipFirst.setTag(null);
        this.chipSecond.setTag(null);
        this.chipThird.setTag(null);
        this.chipFourth.setTag(null);
        this.chipFifth.setTag(null);
        this.chipSixth.setTag(null);
        // Stores this binding on the root so it can be looked up from the view, for example by
        // DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        jChipClickListener = new ClickHandler(this, 3);
        hChipClickListener = new ClickHandler(this, 4);
        iChipClickListener = new ClickHandler(this, 5);
        fChipClickListener = new ClickHandler(this, 1);
        gChipClickListener = new ClickHandler(this, 6);
        eChipClickListener = new ClickHandler(this, 2);
        // Queues the first pass with only the full-refresh bit, so listeners are attached even if
        // no view model is ever set.
        invalidateAll();
    }

    /**
     * Assigns the model before setting bit 0x80. Every compute block's mask includes 0x80, so the
     * next pass re-registers all seven LiveData slots on the new model and restyles every chip.
     * Passing null registers null in every slot, draws all chips unselected, sends false to the
     * first chip's visibility and null text to the second chip. notifyPropertyChanged uses id 19,
     * the same id setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable FilterChipsViewModel Variable) {
        this.mViewModel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * sourceId is the id a chip's ClickHandler was built with; ids outside 1 to 6 match no case
     * and the click is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads this.mViewModel once into a local. While no view model is set, the click
        // does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel
                FilterChipsViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Using the local copy for both the check and the call means a setViewModel on
                // another thread cannot swap in null between them.
                if (viewModelJavaLangObjectNull) {
                    viewModel.openDeliveryFilter();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel
                FilterChipsViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openCuisinesFilterAction();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel
                FilterChipsViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openXoomFilter();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel
                FilterChipsViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPriceFilter();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel
                FilterChipsViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openTimeFilter();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel
                FilterChipsViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openRatingFilter();
                }
                break;
            }
        }
    }

    /**
     * Works in two phases: it first computes values for each block whose mask meets the taken
     * bits, reading LiveData and resolving colours, then writes to the views under the same masks.
     * Example: if only hasPriceFilter changed, the bits are 0x10; of all masks only 0x1ff and
     * 0x190 meet it, so only chipFourth is recomputed and redrawn.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Take the pending change bits and clear them before binding.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel
        FilterChipsViewModel viewModel = this.mViewModel;
        // viewModel above is read once so every block in this pass sees the same model. These
        // defaults are never written to views of chips not recomputed, because each apply block
        // below uses exactly the mask of the block that computes its values; a mismatched mask
        // would write these zero defaults.
        boolean firstChipVisible = false;
        boolean firstSelected = false;
        int firstTextColor = 0;
        int firstBackgroundColor = 0;
        int firstStrokeColor = 0;
        boolean firstIconVisible = false;
        boolean secondSelected = false;
        int secondTextColor = 0;
        int secondBackgroundColor = 0;
        int secondStrokeColor = 0;
        boolean secondIconVisible = false;
        String secondChipText = null;
        boolean thirdSelected = false;
        int thirdTextColor = 0;
        int thirdBackgroundColor = 0;
        int thirdStrokeColor = 0;
        boolean thirdIconVisible = false;
        boolean fourthSelected = false;
        int fourthTextColor = 0;
        int fourthBackgroundColor = 0;
        int fourthStrokeColor = 0;
        boolean fourthIconVisible = false;
        boolean fifthSelected = false;
        int fifthTextColor = 0;
        int fifthBackgroundColor = 0;
        int fifthStrokeColor = 0;
        boolean fifthIconVisible = false;
        boolean sixthSelected = false;
        int sixthTextColor = 0;
        int sixthBackgroundColor = 0;
        int sixthStrokeColor = 0;
        // A selected chip swaps its text and background colours, hides its chip icon and shows its close icon.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // isFoodCategory is read as a plain value, not LiveData, so the first chip's
            // visibility is refreshed only when the model is set or everything is invalidated;
            // with no model it stays false.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                firstChipVisible = viewModel.isFoodCategory();
            }
            // Mask 0x181 is full refresh 0x100, view model 0x80 and slot 0's bit 0x1; each
            // per-chip block below uses 0x180 plus its own slot bit, so it runs on any of those
            // three causes.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<Boolean> secondSelectedLiveData = null;
                if (viewModel != null) {
                    secondSelectedLiveData = viewModel.getHasDeliveryChoiceFilter();
                }
                // Slot 0 must agree with case 0 of onFieldChange, which sets bit 0x1. Registering
                // on each pass moves the observer to the current model's LiveData, and a null
                // argument drops the previous registration.
                updateLiveDataRegistration(0, secondSelectedLiveData);
                // safeUnbox turns a null Boolean into false, so a missing model or a LiveData with
                // no value draws the chip unselected.
                secondSelected = safeUnbox(secondSelectedLiveData != null ? secondSelectedLiveData.getValue() : null);

                if ((dirtyFlags & 0x181L) != 0L) {
                    if (secondSelected) {
                        dirtyFlags |= 0x4000L | 0x40000L | 0x400000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x20000L | 0x200000000L;
                    }
                }
                secondTextColor = secondSelected ? getColorFromResource(chipSecond, 2131100460) : getColorFromResource(chipSecond, 2131100426);
                secondBackgroundColor = secondSelected ? getColorFromResource(chipSecond, 2131100426) : getColorFromResource(chipSecond, 2131100460);
                // When selected the outline takes the same colour as the background; unselected it
                // uses a third colour shared by all six chips.
                secondStrokeColor = secondSelected ? getColorFromResource(chipSecond, 2131100426) : getColorFromResource(chipSecond, 2131099871);
                secondIconVisible = safeUnbox(!secondSelected);
            }
            // Third chip: slot 1, bit 0x2, read from getHasRatingsFilter.
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData<Boolean> thirdSelectedLiveData = null;
                if (viewModel != null) {
                    thirdSelectedLiveData = viewModel.getHasRatingsFilter();
                }
                updateLiveDataRegistration(1, thirdSelectedLiveData);
                thirdSelected = safeUnbox(thirdSelectedLiveData != null ? thirdSelectedLiveData.getValue() : null);

                if ((dirtyFlags & 0x182L) != 0L) {
                    if (thirdSelected) {
                        dirtyFlags |= 0x1000L | 0x100000L | 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x80000L | 0x80000000000L;
                    }
                }
                thirdTextColor = thirdSelected ? getColorFromResource(chipThird, 2131100460) : getColorFromResource(chipThird, 2131100426);
                thirdBackgroundColor = thirdSelected ? getColorFromResource(chipThird, 2131100426) : getColorFromResource(chipThird, 2131100460);
                thirdStrokeColor = thirdSelected ? getColorFromResource(chipThird, 2131100426) : getColorFromResource(chipThird, 2131099871);
                thirdIconVisible = safeUnbox(!thirdSelected);
            }
            // Fifth chip: slot 2, bit 0x4. Slots follow the order of these blocks, not chip order.
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData<Boolean> fifthSelectedLiveData = null;
                if (viewModel != null) {
                    fifthSelectedLiveData = viewModel.getHasDeliveryTimeFilter();
                }
                updateLiveDataRegistration(2, fifthSelectedLiveData);
                fifthSelected = safeUnbox(fifthSelectedLiveData != null ? fifthSelectedLiveData.getValue() : null);

                if ((dirtyFlags & 0x184L) != 0L) {
                    if (fifthSelected) {
                        dirtyFlags |= 0x400000L | 0x4000000L | 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x2000000L | 0x800000000L;
                    }
                }
                fifthStrokeColor = fifthSelected ? getColorFromResource(chipFifth, 2131100426) : getColorFromResource(chipFifth, 2131099871);
                fifthTextColor = fifthSelected ? getColorFromResource(chipFifth, 2131100460) : getColorFromResource(chipFifth, 2131100426);
                fifthBackgroundColor = fifthSelected ? getColorFromResource(chipFifth, 2131100426) : getColorFromResource(chipFifth, 2131100460);
                fifthIconVisible = safeUnbox(!fifthSelected);
            }
            // First chip: slot 3, bit 0x8; only its styling depends on this bit, not its
            // visibility.
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<Boolean> firstSelectedLiveData = null;
                if (viewModel != null) {
                    firstSelectedLiveData = viewModel.getHasCuisinesFilter();
                }
                updateLiveDataRegistration(3, firstSelectedLiveData);
                firstSelected = safeUnbox(firstSelectedLiveData != null ? firstSelectedLiveData.getValue() : null);

                if ((dirtyFlags & 0x188L) != 0L) {
                    if (firstSelected) {
                        dirtyFlags |= 0x40000000L | 0x10000000000L | 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000L | 0x8000000000L | 0x20000000000L;
                    }
                }
                firstStrokeColor = firstSelected ? getColorFromResource(chipFirst, 2131100426) : getColorFromResource(chipFirst, 2131099871);
                firstTextColor = firstSelected ? getColorFromResource(chipFirst, 2131100460) : getColorFromResource(chipFirst, 2131100426);
                firstBackgroundColor = firstSelected ? getColorFromResource(chipFirst, 2131100426) : getColorFromResource(chipFirst, 2131100460);
                firstIconVisible = safeUnbox(!firstSelected);
            }
            // Fourth chip: slot 4, bit 0x10.
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData<Boolean> fourthSelectedLiveData = null;
                if (viewModel != null) {
                    fourthSelectedLiveData = viewModel.getHasPriceFilter();
                }
                updateLiveDataRegistration(4, fourthSelectedLiveData);
                fourthSelected = safeUnbox(fourthSelectedLiveData != null ? fourthSelectedLiveData.getValue() : null);

                if ((dirtyFlags & 0x190L) != 0L) {
                    if (fourthSelected) {
                        dirtyFlags |= 0x400L | 0x10000L | 0x100000000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x8000L | 0x80000000L;
                    }
                }
                fourthStrokeColor = fourthSelected ? getColorFromResource(chipFourth, 2131100426) : getColorFromResource(chipFourth, 2131099871);
                fourthTextColor = fourthSelected ? getColorFromResource(chipFourth, 2131100460) : getColorFromResource(chipFourth, 2131100426);
                // Picks the id first and resolves once; the result equals the two-call form used
                // for the other chips.
                fourthBackgroundColor = getColorFromResource(chipFourth, !fourthSelected ? 2131100460 : 2131100426);
                fourthIconVisible = safeUnbox(!fourthSelected);
            }
            // Second chip's title: slot 5, bit 0x20. The text stays null when there is no model or
            // the LiveData has no value, and that null is still passed to setText.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<String> secondChipTextLiveData = null;
                if (viewModel != null) {
                    secondChipTextLiveData = viewModel.getDeliveryChoiceTitle();
                }
                updateLiveDataRegistration(5, secondChipTextLiveData);
                if (secondChipTextLiveData != null) {
                    secondChipText = secondChipTextLiveData.getValue();
                }
            }
            // Sixth chip: slot 6, bit 0x40. No icon flag is stored; the apply block uses
            // !sixthSelected directly.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData<Boolean> sixthSelectedLiveData = null;
                if (viewModel != null) {
                    sixthSelectedLiveData = viewModel.getHasXoomFilter();
                }
                updateLiveDataRegistration(6, sixthSelectedLiveData);
                sixthSelected = safeUnbox(sixthSelectedLiveData != null ? sixthSelectedLiveData.getValue() : null);

                if ((dirtyFlags & 0x1c0L) != 0L) {
                    if (sixthSelected) {
                        dirtyFlags |= 0x1000000L | 0x10000000L | 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x800000L | 0x8000000L | 0x2000000000L;
                    }
                }
                sixthBackgroundColor = sixthSelected ? getColorFromResource(chipSixth, 2131100426) : getColorFromResource(chipSixth, 2131100460);
                sixthStrokeColor = sixthSelected ? getColorFromResource(chipSixth, 2131100426) : getColorFromResource(chipSixth, 2131099871);
                sixthTextColor = sixthSelected ? getColorFromResource(chipSixth, 2131100460) : getColorFromResource(chipSixth, 2131100426);
            }
        }
        // Listeners are attached only on a full refresh; a new view model needs no re-attach
        // because onClick reads mViewModel when clicked.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.chipFirst.setOnClickListener(this.eChipClickListener);
            this.chipSecond.setOnClickListener(this.fChipClickListener);
            this.chipThird.setOnClickListener(this.gChipClickListener);
            this.chipFourth.setOnClickListener(this.hChipClickListener);
            this.chipFifth.setOnClickListener(this.iChipClickListener);
            this.chipSixth.setOnClickListener(this.jChipClickListener);
        }
        // chipFirst's styling; the close icon shows exactly when the chip is selected, as for
        // every chip.
        if ((dirtyFlags & 0x188L) != 0L) {
            this.chipFirst.setChipBackgroundColor(ColorStateList.valueOf(firstBackgroundColor));
            this.chipFirst.setChipIconVisible(firstIconVisible);
            this.chipFirst.setTextColor(firstTextColor);
            this.chipFirst.setChipStrokeColor(ColorStateList.valueOf(firstStrokeColor));
            this.chipFirst.setCloseIconVisible(firstSelected);
        }
        // firstChipVisible, false whenever no model is set, is handed to setViewVisibilityGone.
        if ((dirtyFlags & 0x180L) != 0L) {
            BindingAdaptersKt.setViewVisibilityGone(this.chipFirst, firstChipVisible);
        }
        // The title has its own mask, 0x1a0, separate from chipSecond's styling under 0x181, so a
        // title change alone redraws no colours.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextBindingAdapter.setText(this.chipSecond, secondChipText);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.chipSecond.setTextColor(secondTextColor);
            this.chipSecond.setChipBackgroundColor(ColorStateList.valueOf(secondBackgroundColor));
            this.chipSecond.setChipIconVisible(secondIconVisible);
            this.chipSecond.setChipStrokeColor(ColorStateList.valueOf(secondStrokeColor));
            this.chipSecond.setCloseIconVisible(secondSelected);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.chipThird.setChipIconVisible(thirdIconVisible);
            this.chipThird.setChipStrokeColor(ColorStateList.valueOf(thirdStrokeColor));
            this.chipThird.setChipBackgroundColor(ColorStateList.valueOf(thirdBackgroundColor));
            this.chipThird.setTextColor(thirdTextColor);
            this.chipThird.setCloseIconVisible(thirdSelected);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.chipFourth.setChipBackgroundColor(ColorStateList.valueOf(fourthBackgroundColor));
            this.chipFourth.setChipIconVisible(fourthIconVisible);
            this.chipFourth.setTextColor(fourthTextColor);
            this.chipFourth.setChipStrokeColor(ColorStateList.valueOf(fourthStrokeColor));
            this.chipFourth.setCloseIconVisible(fourthSelected);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.chipFifth.setChipStrokeColor(ColorStateList.valueOf(fifthStrokeColor));
            this.chipFifth.setChipBackgroundColor(ColorStateList.valueOf(fifthBackgroundColor));
            this.chipFifth.setChipIconVisible(fifthIconVisible);
            this.chipFifth.setTextColor(fifthTextColor);
            this.chipFifth.setCloseIconVisible(fifthSelected);
        }
        // chipSixth follows the same rules, with its icon visibility computed inline.
        if ((dirtyFlags & 0x1c0L) != 0L) {
            this.chipSixth.setCloseIconVisible(sixthSelected);
            this.chipSixth.setChipIconVisible(!sixthSelected);
            this.chipSixth.setChipBackgroundColor(ColorStateList.valueOf(sixthBackgroundColor));
            this.chipSixth.setTextColor(sixthTextColor);
            this.chipSixth.setChipStrokeColor(ColorStateList.valueOf(sixthStrokeColor));
        }
    }

    /**
     * Reports true from setViewModel, any observed change or invalidateAll until executeBindings
     * takes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites any pending bits with 0x100 rather than adding to them; since every compute and
     * apply mask includes 0x100, the next pass still rebuilds every chip and also re-attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; each known slot n sets bit 1
     * << n, and true tells ViewDataBinding to request a rebind. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSecondSelected((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeThirdSelected((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeFifthSelected((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeFirstSelected((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeFourthSelected((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeSecondChipText((LiveData<String>) object, fieldId);
            case 6:
                return onChangeSixthSelected((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    // Field id 0 stands for a change of the whole observed object.
    @SuppressLint("RestrictedApi")
    private boolean onChangeSecondSelected(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 meets only the masks 0x1ff and 0x181, so only chipSecond's styling is
            // rebuilt. The LiveData argument is not read; executeBindings fetches the new value.
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeThirdSelected(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 meets mask 0x182: chipThird only.
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeFifthSelected(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 meets mask 0x184: chipFifth only.
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeFirstSelected(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 meets mask 0x188: chipFirst's styling, but not its visibility.
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeFourthSelected(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x10 meets mask 0x190: chipFourth only.
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeSecondChipText(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x20 meets mask 0x1a0: chipSecond's text only, not its colours.
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeSixthSelected(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x40 meets mask 0x1c0: chipSixth only.
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Any other id returns false, the signal that this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // 19 is the binding id of the view model variable
            case 19:
                setViewModel((FilterChipsViewModel) variable);
                return true;
        }
        return false;
    }

}
