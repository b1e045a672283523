/*
 * Abstract data-binding base that holds final references to a back button, an included
 * RecyclerListBinding5 header and a title view. It also has two mutable variables, enabled and
 * nutrientReport, and declares abstract setters for them; the header arrives as an already built
 * binding and is not looked up here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.milkVertical.data.model.remote.velroDexReports.response.VelroDexReport;

public abstract class NutrientReportBinding2 extends ViewDataBinding {
    public final ImageButton backButton;
    public Boolean enabled;
    public final RecyclerListBinding5 headerBinding;
    public VelroDexReport nutrientReport;
    public final TextView titleView;

    public abstract void setEnabled(Boolean bool);

    public abstract void setNutrientReport(VelroDexReport velroDexReport);

    public NutrientReportBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButton, RecyclerListBinding5 recyclerListBinding5, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = imageButton;
        this.headerBinding = recyclerListBinding5;
        this.titleView = textView;
    }
}
