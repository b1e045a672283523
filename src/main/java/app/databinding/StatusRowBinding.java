/*
 * Holds the views of a month status row, with a title text, next and previous texts, and two
 * images, so callers can set and react to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusRowBinding extends ViewDataBinding {

    public final TextView monthTitle;
    public final ImageView clickTarget;
    public final TextView nextMonth;
    public final ImageView dialogTarget;
    public final TextView previousMonth;

    /**
     * Arguments map in order to monthTitle, clickTarget, nextMonth, dialogTarget and
     * previousMonth, so texts and images alternate.
     */
    public StatusRowBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2, TextView textView3) {
        super(obj, view, i);
        this.monthTitle = textView;
        this.clickTarget = imageView;
        this.nextMonth = textView2;
        this.dialogTarget = imageView2;
        this.previousMonth = textView3;
    }
}
