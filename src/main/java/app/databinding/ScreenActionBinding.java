/*
 * Holds the views of a screen with an apply button, a back image, a label, a map fragment
 * container, a list and a ScreenInfo widget. No inflate method is declared, so a subclass or
 * DataBindingUtil creates it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenActionBinding extends ViewDataBinding {
    @NonNull
    public final Button btnApply;

    @NonNull
    public final FragmentContainerView map;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ScreenInfo screenInfo;

    /**
     * The arguments run in a different order from the fields: button, back image, label, map,
     * list, then ScreenInfo.
     */
    public ScreenActionBinding(Object obj, View view, int i, Button button, ImageView imageView, TextView textView, FragmentContainerView fragmentContainerView, RecyclerView recyclerView, ScreenInfo screenInfo2) {
        super(obj, view, i);
        this.btnApply = button;
        this.btnBack = imageView;
        this.labelText = textView;
        this.map = fragmentContainerView;
        this.itemList = recyclerView;
        this.screenInfo = screenInfo2;
    }
}
