/*
 * Abstract data binding for a screen with a button, a RecyclerView list and a ScreenInfo widget. A
 * concrete subclass implements the two setters, and callers reach the views through the final
 * fields that the constructor fills.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.textview.MaterialTextView;

import app.prescription.PrescriptionAdapter;
import app.prescription.PrescriptionViewModel;

public abstract class ActionsBinding extends ViewDataBinding {
    public final Button button;
    public final RecyclerView recyclerView;
    public final ScreenInfo screenInfo;
    /**
     * This field is typed PrescriptionAdapter to match the parameter of setViewModel. It is null
     * after construction, while setHandler is the method that takes the PrescriptionViewModel.
     */
    public PrescriptionAdapter viewModel;

    public abstract void setHandler(PrescriptionViewModel prescriptionViewModel);

    public abstract void setViewModel(PrescriptionAdapter prescriptionAdapter);

    public ActionsBinding(Object obj, View view, int localFieldCount, Button button, RecyclerView recyclerView, ScreenInfo screenInfo, MaterialTextView materialTextView) {
        super(obj, view, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.screenInfo = screenInfo;
    }
}
