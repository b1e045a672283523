/*
 * Abstract data-binding holder for a tab bar row that keeps final references to a label TextView,
 * a TabLayout and a MaterialButton, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabBarBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView labelText;

    /**
     * The three framework arguments go to ViewDataBinding before any view is stored.
     */
    public TabBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, TextView rightText, TabLayout tabLayout, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.tabLayout = tabLayout;
        this.actionButton = actionButton;
    }
}
