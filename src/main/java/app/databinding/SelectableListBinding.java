/*
 * Holds a list screen with an action button, an icon, a title and a subtitle, plus a selectedIndex
 * observable that a concrete subclass sets through setSelectedIndex.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectableListBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ImageView icon;

    /**
     * Not final and not assigned in this class, so it stays null until the subclass's setter
     * stores a value.
     */
    public ObservableInt selectedIndex;

    /**
     * The first TextView argument is titleText and the second is subtitleText.
     */
    public SelectableListBinding(Object obj, View view, int i, Button button, TextView textView, RecyclerView recyclerView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.actionButton = button;
        this.titleText = textView;
        this.itemList = recyclerView;
        this.icon = imageView;
        this.subtitleText = textView2;
    }

    /**
     * Abstract, so the concrete binding decides how the observable is stored and observed.
     */
    public abstract void setSelectedIndex(@Nullable ObservableInt field);
}
