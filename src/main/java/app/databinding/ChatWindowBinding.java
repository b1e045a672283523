/*
 * Exposes the single ChatWindowView of an inflated chat layout as a typed field, set once by the
 * subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.livechatinc.inappchat.ChatWindowView;

public abstract class ChatWindowBinding extends ViewDataBinding {

    public final ChatWindowView chatWindow;

    public ChatWindowBinding(Object component, View view, int index, ChatWindowView chatWindowView) {
        super(component, view, index);

        this.chatWindow = chatWindowView;
    }
}
