/*
 * Abstract binding for a saved treats game item: it keeps a SoundButton, two images and two text
 * views. inflate goes through DataBindingUtil, which uses the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.pelviren.widget.SoundButton;

public abstract class SoundButtonBinding3 extends ViewDataBinding {

    public static final int sNoId = 0;

    public final ImageView icon;

    public final TextView message;

    public final ImageView sound;

    public final SoundButton soundButton;

    public final TextView title;

    public SoundButtonBinding3(final Object bindingComponent, final View root,
            final int localFieldCount, final SoundButton soundButton, final ImageView icon,
            final ImageView sound, final TextView title, final TextView message) {
        // Arguments are stored under the same names; note that the SoundButton comes first here,
        // ahead of the icon.
        super(bindingComponent, root, localFieldCount);
        this.soundButton = soundButton;
        this.icon = icon;
        this.sound = sound;
        this.title = title;
        this.message = message;
    }

    /**
     * When attachToParent is false the view is returned unattached and parent only provides layout
     * parameters; this suits adapter rows, where the list adds the view itself.
     */
    public static SoundButtonBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.app.dravano.R.layout.item_games_saved_treats, parent, attachToParent);
    }
}
