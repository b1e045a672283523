/*
 * Abstract binding that exposes a title, an icon and a subtitle view, and holds a
 * SubscriptionAttribute item that concrete subclasses receive through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import subscription.SubscriptionAttribute;

public abstract class ItemSelectorBinding extends ViewDataBinding {

    /**
     * Not assigned in this class, so it stays null until something writes it.
     */
    public SubscriptionAttribute item;

    public final AppCompatTextView titleView;
    public final ImageView iconView;
    public final AppCompatTextView subtitleView;

    public ItemSelectorBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView title
        , ImageView imageView
        , ImageView extra
        , AppCompatTextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        // iconView is taken from the third view argument, extra.
        this.iconView = extra;
        this.subtitleView = subtitle;
    }

    public abstract void setItem(SubscriptionAttribute item);
}
