/*
 * Abstract binding holder for a screen hosting a chat window view inside a frame, with a loading
 * ProgressBar. The constructor stores the three views it is given in public final fields, and the
 * static inflate method builds the layout through ViewDataBinding.inflateInternal with the default
 * binding component and returns the binding for it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.livechatinc.inappchat.ChatWindowView;

public abstract class ChatWindowBinding3 extends ViewDataBinding {
    public final ChatWindowView chatWindow;
    public final FrameLayout chatContainer;
    public final ProgressBar loadingProgress;
    public static final int DEFAULT_INDEX = 0;

    public ChatWindowBinding3(final Object dataBindingComponent, final View root,
                              final int localFieldCount,
                              final ChatWindowView chatWindowView, final FrameLayout frameLayoutComponent,
                              final ProgressBar progressBarComponent) {
        super(dataBindingComponent, root, localFieldCount);
        chatWindow = chatWindowView;
        chatContainer = frameLayoutComponent;
        loadingProgress = progressBarComponent;
    }

    /**
     * Callers reach the views through the returned binding's fields rather than by id lookup; the
     * component passed is whatever DataBindingUtil currently holds as its default, which may be
     * null.
     */
    public static ChatWindowBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_errand, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
