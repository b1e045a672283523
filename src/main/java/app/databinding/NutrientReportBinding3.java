/*
 * Binds a report card whose title, back button, included header and overlay view follow three
 * inputs: the report from setNutrientReport, the enabled flag from setEnabled, and the report's
 * observable expanded flag. Each input sets its own dirty bit and schedules a rebind.
 * executeBindings copies and clears the bits, runs only the branches whose masks match, then binds
 * the included header. The header binding is local field 0 and the expanded observable local field
 * 1, so changes to either arrive through onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import com.app.dravano.milkVertical.data.model.remote.velroDexReports.response.VelroDexReport;
import resources.DrawableLoader;
import app.binding.view.BindingAdaptersKt;

public class NutrientReportBinding3 extends NutrientReportBinding2 {

    /**
     * Five view slots; the single include sits at slot 4 inside the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    static {
        sIncludes.setIncludes(0
            , new String[] {"view_dairy_nutrients_report"}
            , new int[] {4}
            , new int[] {2131559240});
    }
    // views
    public final View mboundView3;

    /**
     * Bit 0x1 is a header change, 0x2 an expanded change, 0x4 a new report, 0x8 a new enabled
     * value and 0x10 a full invalidate.
     */
    public long dirtyFlags = -1L;

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setNutrientReport(VelroDexReport NutrientReport) {
        this.nutrientReport = NutrientReport;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.app.dravano.milkVertical.data.model.remote.velroDexReports.response.VelroDexReport nutrientReport = this.nutrientReport;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String date = null;
        androidx.databinding.ObservableBoolean expanded = null;
        boolean expandedGet = false;
        android.graphics.drawable.Drawable rotatedBackDrawable = null;
        int titleTextColor = 0;

        // 0x16 is 0x10, 0x4 and 0x2 together: a new report, a flipped expanded flag or a full
        // invalidate each recompute the expanded state.
        if ((dirtyFlags & 0x16L) != 0) {

            // 0x14 leaves out 0x2, so a change of only the expanded flag keeps the current date.
            if ((dirtyFlags & 0x14L) != 0) {
                if (nutrientReport != null) {
                    date = nutrientReport.getDate();
                }
            }

                // Read whenever the outer mask matches, because a new report may carry a different
                // observable.
                if (nutrientReport != null) {
                    expanded = nutrientReport.isExpanded();
                }
            // Points local field 1 at the current observable so its later changes reach
            // onChangeNutrientReportIsExpanded; a null report leaves expanded null here.
            updateRegistration(1, expanded);


            // With no report or no observable, expandedGet stays false and the collapsed drawable
            // and color are chosen.
            if (expanded != null) {
                expandedGet = expanded.get();
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(expandedGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // The drawable and the title color each pick one of two resources by expandedGet.
            rotatedBackDrawable = DrawableLoader.getDrawable(this.backButton.getContext(), expandedGet ? 2131231505 : 2131231593);
            titleTextColor = getColorFromResource(this.titleView, expandedGet ? 2131100370 : 2131099692);
        }
        // true when the report is not enabled
        boolean notEnabled = false;

        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null enabled into false, so notEnabled is true when enabled is
            // null or false.
            notEnabled = safeUnbox(java.lang.Boolean.valueOf(!safeUnbox(enabled)));
        }
        // Example: setEnabled alone gives flags 0x8, which misses 0x16 and 0x14 but hits 0x18, so
        // only the overlay visibility is rebound.
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdaptersKt.setImageDrawable(this.backButton, rotatedBackDrawable);
            BindingAdaptersKt.setViewVisible(this.headerBinding.getRoot(), expandedGet);
            this.titleView.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdaptersKt.setViewVisible(this.mboundView3, notEnabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: setNutrientReport gives 0x4, which hits 0x16 and 0x14 but not 0x18, so the
            // expanded state and the date update while the overlay keeps its visibility.
            TextBindingAdapter.setText(this.titleView, date);
        }
        // Runs the included header's pending bindings after this layout's own views.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports the header's pending work, so a caller waiting on this binding does not
        // skip the header.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough because every mask tested in executeBindings
                // includes it.
                dirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 37 and 27 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (37 == variableId) {
            setNutrientReport((com.app.dravano.milkVertical.data.model.remote.velroDexReports.response.VelroDexReport) variable);
        }
        else if (27 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((RecyclerListBinding5) object, fieldId);
            case 1 :
                return onChangeNutrientReportIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Header changes set 0x1, which no mask in executeBindings tests, so only the
     * executeBindingsOn call at its end acts on them; returning true makes the base class schedule
     * a rebind.
     */
    private boolean onChangeHeaderBinding(RecyclerListBinding5 HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 is a change of the ObservableBoolean's value; the 0x2 bit then drives the 0x16
     * branch without re-reading the date.
     */
    private boolean onChangeNutrientReportIsExpanded(androidx.databinding.ObservableBoolean NutrientReportIsExpanded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public NutrientReportBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private NutrientReportBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the header binding and the expanded observable.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[2]
            , (RecyclerListBinding5) bindings[4]
            , (TextView) bindings[1]
            );
        // invalidateAll at the end replaces this, leaving 0x10.
        this.dirtyFlags = 0xffffffffffffffffL;

        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches the header as a contained binding of this one before the first invalidate.
        setContainedBinding(this.headerBinding);
        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
