/*
 * Gives typed access to a button, a progress bar and a ScreenInfo widget of the
 * fragment_common_product layout, and inflates that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ButtonProgressScreenBinding extends ViewDataBinding {
  public final Button btnNotifyLaunch;
  public final ProgressBar progress;

  public final ScreenInfo screenInfo;

  /**
   * The button arrives as submitButton and is stored as btnNotifyLaunch; the progress bar arrives
   * as loadingGroup and is stored as progress.
   */
  public ButtonProgressScreenBinding(Object _bnrCopmt,
      View _decorView, int _localFieldCount, Button submitButton, ProgressBar loadingGroup,
      ScreenInfo screenInfo) {
    super(_bnrCopmt, _decorView, _localFieldCount);
    this.btnNotifyLaunch = submitButton;
    this.progress = loadingGroup;
    this.screenInfo = screenInfo;
  }

  public static final int DEFAULT_ID = 0;

    public static ButtonProgressScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated root is returned without being added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_common_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
