package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

/**
 * Base binding exposing one ScreenInfo view. The root stays reachable through the base class.
 */
public abstract class ScreenInfoBinding10 extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  public final ScreenInfo screenInfo;

  public ScreenInfoBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ScreenInfo screenInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenInfo = screenInfo;
  }

  public static ScreenInfoBinding10 inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_wallet, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
