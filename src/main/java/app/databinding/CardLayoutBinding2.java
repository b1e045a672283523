/*
 * Abstract base for a card row that keeps its leading icon, its row layout and its two text views
 * in final fields for subclasses and callers to reach.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardLayoutBinding2 extends ViewDataBinding {

    public final ImageView leadingIcon;

    public final ConstraintLayout rowLayout;

    public final TextView subtitle;

    public final TextView title;

    public CardLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView action, TextView info, MaterialCardView infoCard, View infoDivider, ImageView leadingIcon, ConstraintLayout rowLayout, TextView subtitle, TextView title) {
        // Only the binding component, root and local field count reach ViewDataBinding; the four
        // view fields are set once here and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.rowLayout = rowLayout;
        this.subtitle = subtitle;
        this.title = title;
    }
}
