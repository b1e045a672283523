/*
 * Holds a RecyclerView and a ScreenInfo widget as final fields, set once by the constructor. No
 * inflate method is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class RecyclerScreenBinding2 extends ViewDataBinding {

    public final RecyclerView itemsList;

    public final ScreenInfo screenInfo;

    public static final int sLayoutVersion = 0;

    /**
     * The arguments are stored under the same names they arrive with.
     */
    public RecyclerScreenBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView itemsList, ScreenInfo screenInfo) {
        super(bindingComponent, root, localFieldCount);
        this.itemsList = itemsList;
        this.screenInfo = screenInfo;
    }

}
