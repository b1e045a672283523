package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.milkVertical.data.model.remote.cyvoLiaReports.response.CyvoLiaReport;

/**
 * Base for a history row: one image, three texts and the report shown in the row. Subclasses
 * implement setCyvoLiaReport.
 */
public abstract class CyvoLiaItemBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public CyvoLiaReport cyvoLiaReport;

    public CyvoLiaItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public abstract void setCyvoLiaReport(CyvoLiaReport cyvoLiaReport);
}
