/*
 * Fills three included sub-view bindings and a summary text view from a NutrientsInfoModel.
 * setNutrients, or setVariable with id 38, stores the model, sets bit 8 and requests a rebind.
 * executeBindings reads the date and the data list and writes entries 0, 1 and 2 into the left,
 * middle and right panes; the date goes to summaryView. It sets each pane's icon only on a full
 * invalidation, then runs the panes' own pending bindings. The panes share this binding's
 * lifecycle owner and invalidation, and changes they report through onFieldChange set bits 1, 2
 * and 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.NutrientsData;
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.NutrientsInfoModel;
import resources.DrawableLoader;
import adapters.TextBindingAdapter;

import java.util.List;

public class NutritionInfoBinding extends NutrientsBinding {
    /**
     * Under the root in slot 0 sit three copies of the same included layout, placed in slots 2, 3
     * and 4 as bindings rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    static {
        // 10 is the total slot count, the same number passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_nutrition_info_sub_view", "layout_nutrition_info_sub_view", "layout_nutrition_info_sub_view"}, new int[]{2, 3, 4}, new int[]{2131558999, 2131558999, 2131558999});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362467, 5);
        VIEW_IDS.put(2131362468, 6);
        VIEW_IDS.put(2131362469, 7);
        VIEW_IDS.put(2131364346, 8);
        VIEW_IDS.put(2131364294, 9);
    }

    public NutritionInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_IDS));
    }

    private NutritionInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the count of observed local fields, and onFieldChange treats ids 0 to 2 as the
        // ImageTextDataBinding panes.
        super(bindingComponent, view, 3, (View) bindings[5], (View) bindings[6], (View) bindings[7], (ImageTextDataBinding) bindings[2], (ImageTextDataBinding) bindings[3], (ImageTextDataBinding) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[1]);
        ViewDataBinding leftPaneBinding = this.leftPane;
        // setContainedBinding ties the pane to this binding so its changes report back here. The
        // null check skips a pane that the layout lacks.
        if (leftPaneBinding != null) {
            setContainedBinding(leftPaneBinding);
        }
        ViewDataBinding middlePaneBinding = this.middlePane;
        if (middlePaneBinding != null) {
            setContainedBinding(middlePaneBinding);
        }
        ViewDataBinding rightPaneBinding = this.rightPane;
        if (rightPaneBinding != null) {
            setContainedBinding(rightPaneBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.summaryView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setNutrients(NutrientsInfoModel nutrients) {
        this.nutrients = nutrients;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long currentDirtyFlags;
        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once, outside the lock. A setter called during this pass sets a new
        // bit, which the next pass picks up.
        NutrientsInfoModel nutrientsInfoModel = this.nutrients;
        String valueThird = null;
        // Dirty bits: 1, 2, 4 = included panes, 8 = nutrients, 16 = invalidate all.
        long nutrientsChanged = currentDirtyFlags & 24L;
        String date;
        String titleOne;
        String valueOne;
        String titleTwo;
        String valueTwo;
        String titleThird;
        if (nutrientsChanged != 0L) {
            List<NutrientsData> dataList;
            if (nutrientsInfoModel != null) {
                date = nutrientsInfoModel.getDate();
                dataList = nutrientsInfoModel.getData();
            } else {
                dataList = null;
                date = null;
            }
            NutrientsData nutrientsModelOne;
            NutrientsData nutrientsModelTwo;
            NutrientsData nutrientsModelThird;
            if (dataList != null) {
                // getFromList returns null for an index past the end instead of throwing. A
                // two-entry list therefore leaves rightPane's texts null.
                nutrientsModelOne = ViewDataBinding.getFromList(dataList, 2);
                nutrientsModelTwo = ViewDataBinding.getFromList(dataList, 1);
                nutrientsModelThird = ViewDataBinding.getFromList(dataList, 0);
            } else {
                nutrientsModelThird = null;
                nutrientsModelOne = null;
                nutrientsModelTwo = null;
            }
            if (nutrientsModelOne != null) {
                titleOne = nutrientsModelOne.getTitle();
                valueOne = nutrientsModelOne.getValue();
            } else {
                valueOne = null;
                titleOne = null;
            }
            if (nutrientsModelTwo != null) {
                titleTwo = nutrientsModelTwo.getTitle();
                valueTwo = nutrientsModelTwo.getValue();
            } else {
                valueTwo = null;
                titleTwo = null;
            }
            if (nutrientsModelThird != null) {
                valueThird = nutrientsModelThird.getValue();
                titleThird = nutrientsModelThird.getTitle();
            } else {
                titleThird = null;
            }
        } else {
            titleThird = null;
            date = null;
            valueOne = null;
            valueTwo = null;
            titleOne = null;
            titleTwo = null;
        }
        if (nutrientsChanged != 0L) {
            // Each pane shows the entry's value as its title and the entry's title as its
            // subtitle. For example, entry 0 with title "Fat" and value "3 g" gives leftPane the
            // title "3 g" and the subtitle "Fat".
            this.leftPane.setTitleText(valueThird);
            this.leftPane.setSubtitleText(titleThird);
            this.middlePane.setTitleText(valueTwo);
            this.middlePane.setSubtitleText(titleTwo);
            this.rightPane.setTitleText(valueOne);
            this.rightPane.setSubtitleText(titleOne);
            TextBindingAdapter.setText(this.summaryView, date);
        }
        // The icons depend on no variable, so they are set only on a full invalidation (bit 16),
        // such as the first pass after construction.
        if ((currentDirtyFlags & 16L) != 0) {
            this.leftPane.setIconDrawable(DrawableLoader.getDrawable(getRoot().getContext(), 2131231425));

            this.middlePane.setIconDrawable(DrawableLoader.getDrawable(getRoot().getContext(), 2131231612));

            this.rightPane.setIconDrawable(DrawableLoader.getDrawable(getRoot().getContext(), 2131231724));
        }
        // The panes run their own pending bindings after receiving new values, so their views
        // update in this same pass.
        executeBindingsOn(this.leftPane);
        executeBindingsOn(this.middlePane);
        executeBindingsOn(this.rightPane);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any pane also counts, because executeBindings here is what flushes the
        // panes.
        if (this.leftPane.hasPendingBindings()) {
            return true;
        }
        if (this.middlePane.hasPendingBindings()) {
            return true;
        }
        if (this.rightPane.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        // The panes are invalidated too, so a full refresh redraws their views even if their own
        // state is unchanged.
        this.leftPane.invalidateAll();
        this.middlePane.invalidateAll();
        this.rightPane.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        ImageTextDataBinding subBinding;
        boolean localFieldId = false;
        // Local ids 0, 1 and 2 set bits 1, 2 and 4. Only a fieldId of 0 from the pane marks dirty
        // and returns true; any other fieldId or local id returns false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                subBinding = (ImageTextDataBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        localFieldId = true;
                    }
                }
                return localFieldId;
            }
            subBinding = (ImageTextDataBinding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    localFieldId = true;
                }
            }
            return localFieldId;
        }
        subBinding = (ImageTextDataBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                localFieldId = true;
            }
        }
        return localFieldId;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed down so the panes follow the same lifecycle owner as this binding.
        super.setLifecycleOwner(owner);
        this.leftPane.setLifecycleOwner(owner);
        this.middlePane.setLifecycleOwner(owner);
        this.rightPane.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        NutrientsInfoModel nutrientsInfoModel;
        boolean handled = false;
        // Only id 38, the id setNutrients notifies with, is accepted. A value that is not a
        // NutrientsInfoModel throws on the cast.
        if (38 == i) {
            nutrientsInfoModel = (NutrientsInfoModel) obj;
            setNutrients(nutrientsInfoModel);
            handled = true;
        }
        return handled;
    }
}
