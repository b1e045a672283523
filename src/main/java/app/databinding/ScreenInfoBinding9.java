/*
 * Abstract binding for the activity_redeem layout. It keeps only the ScreenInfo widget as a field
 * and inflates the layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenInfoBinding9 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ScreenInfo screenInfo;

  static {
    DEFAULT_VALUE = 0;
  }

  public ScreenInfoBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customContainer, ProgressBar pbInfo, ScreenInfo screenInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenInfo = screenInfo;
  }

    /**
     * Passes no parent and false, so the caller must attach the returned root itself.
     */
    public static ScreenInfoBinding9 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_redeem, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
