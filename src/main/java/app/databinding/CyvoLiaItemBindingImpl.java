package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.milkVertical.data.model.remote.cyvoLiaReports.response.CyvoLiaReport;

import adapters.TextBindingAdapter;

/**
 * Shows the date of a CyvoLiaReport in textView. The other three views are only looked up here
 * and are never written.
 */
public class CyvoLiaItemBindingImpl extends CyvoLiaItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the bindings array. Slots 2 to 4 come from this table.
        // Slot 1 (textView) is not listed here.
        sViewsWithIds.put(2131364645, 2);
        sViewsWithIds.put(2131363157, 3);
        sViewsWithIds.put(2131364685, 4);
    }

    // bit 0: cyvoLiaReport, bit 1: initial bind
    public long mDirtyFlags = -1L;

    public CyvoLiaItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array: the root in slot 0 plus four child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CyvoLiaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        textView.setTag(null);

        // Registers this binding on the root view so it can be found from that view later.
        root.setTag(R.id.dataBinding, this);
        // Leaves only the initial-bind bit set. The first executeBindings then writes the title
        // even if no report has been set yet.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean dataVariable = true;
        // 37 is the id of cyvoLiaReport. Any other id is reported back as not handled.
        if (37 != variableId) {
            dataVariable = false;
        } else {
            setCyvoLiaReport((CyvoLiaReport) variable);
        }
        return dataVariable;
    }

    @Override
    public void setCyvoLiaReport(CyvoLiaReport cyvoLiaReport) {
        // The report is stored before the dirty bit is raised, so the rebind that follows reads
        // the new value.
        this.cyvoLiaReport = cyvoLiaReport;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. If a setter runs during binding, it
        // raises a fresh bit for the next pass instead of losing its change.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String date = null;
        CyvoLiaReport cyvoLiaReport = this.cyvoLiaReport;

        // 0x3 covers both the report bit and the initial-bind bit. With a null report, the title
        // is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cyvoLiaReport != null) {
                date = cyvoLiaReport.getDate();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.textView, date);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
