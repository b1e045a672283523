/*
 * Abstract data binding for item_avatar that only stores its two image views. A concrete subclass
 * finds them in the inflated layout and passes them to the protected constructor, and inflate is
 * the way to create one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

/**
 * Binding of item_avatar: the avatar image and the overlay shown over the selected one.
 */
public abstract class AvatarBinding extends ViewDataBinding {
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivOverlay;

    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivAvatar, AppCompatImageView ivOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivOverlay = ivOverlay;
    }

    /**
     * Inflation goes through the data binding library with the default binding component, so the
     * instance returned is the concrete subclass that the library creates for item_avatar.
     */
    public static AvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_avatar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
