/*
 * Keeps up to two views or nested bindings of a layout in untyped fields, so one class serves
 * layouts of different shapes. Each constructor stores its first argument after localFieldCount in
 * first and the next, if any, in second. Callers must cast first and second back to the types of
 * the constructor that built them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public final Object first;

    /**
     * Unlike first, this field is not final and may be reassigned after construction.
     */
    public Object second;

    /**
     * Takes two nested LinearTextBinding2 bindings, one per field.
     */
    public BaseLayoutBinding(Object bindingComponent, View view, int localFieldCount, LinearTextBinding2 linearTextBinding2, LinearTextBinding2 linearTextBinding22) {
        super(bindingComponent, view, localFieldCount);
        this.first = linearTextBinding2;
        this.second = linearTextBinding22;
    }

    public BaseLayoutBinding(Object bindingComponent, View view, int localFieldCount, View view2, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.first = view2;
        this.second = textView;
    }

    public BaseLayoutBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, ToolbarBaseBinding toolbarBaseBinding) {
        super(bindingComponent, view, localFieldCount);
        this.first = appBarLayout;
        this.second = toolbarBaseBinding;
    }

    public BaseLayoutBinding(Object bindingComponent, View view, int localFieldCount, Space space, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.first = space;
        this.second = textView;
    }

    public BaseLayoutBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, ScreenInfo screenInfo) {
        super(bindingComponent, view, localFieldCount);
        this.first = recyclerView;
        this.second = screenInfo;
    }

    /**
     * Only first is set here, so second stays null for bindings built from a single ImageView.
     */
    public BaseLayoutBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.first = imageView;
    }
}
