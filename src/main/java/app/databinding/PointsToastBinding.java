package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.CustomPointsToast;
import com.app.dravano.v2.widget.ScreenInfo;

/**
 * Hosts a Compose view next to classic views in one layout. All three references are final and set
 * once by the constructor.
 */
public abstract class PointsToastBinding extends ViewDataBinding {
  public static final int NONE;

  public final ComposeView composeView;

  public final CustomPointsToast pointsToast;

  public final ScreenInfo screenInfo;

  static {
    // Assigned in a static block, so callers read NONE at run time.
    NONE = 0;
  }

  public PointsToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, CustomPointsToast pointsToast, ScreenInfo screenInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.pointsToast = pointsToast;
    this.screenInfo = screenInfo;
  }

    public static PointsToastBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_fantasy_main, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
