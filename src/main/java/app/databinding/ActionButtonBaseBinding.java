/*
 * Abstract data-binding base for a layout with a message text and an action button. Subclasses
 * pass the inflated views to the constructor, which keeps them as public final fields beside the
 * library's binding state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button actionButton;

    public static final int STATE_NONE = 0;

    public ActionButtonBaseBinding(@NonNull Object component,
                                   @NonNull View root,
                                   int localFieldCount,
                                   @NonNull TextView messageText,
                                   @NonNull Button actionButton,
                                   @NonNull TextView badgeText) {
        // The superclass must be set up before any field is assigned; localFieldCount is how many
        // observed fields the concrete subclass registers.
        super(component, root, localFieldCount);
        this.messageText = messageText;
        this.actionButton = actionButton;
    }
}
