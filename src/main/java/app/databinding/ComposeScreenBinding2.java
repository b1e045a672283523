/*
 * Typed holder for the fragment_gift_date_selection_dialog layout, exposing a ComposeView and a
 * ScreenInfo widget. The constructor stores both, and the two inflate overloads build the binding.
 * The one-argument form delegates to the three-argument one.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ComposeScreenBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Host view for Compose content.
   */
  public final ComposeView composeView;

  public final ScreenInfo screenInfo;

  public ComposeScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ScreenInfo screenInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.screenInfo = screenInfo;
  }

    public static ComposeScreenBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_gift_date_selection_dialog with the default DataBindingComponent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_gift_date_selection_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ComposeScreenBinding2 inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached, so the caller must add
        // it to a view hierarchy or set it as content.
        return inflate(inflater, null, false);
    }
}
