/*
 * Abstract binding that keeps a ScreenInfo view from its constructor and inflates the
 * activity_loyalty_main layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenInfoBinding14 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    // Assigned in the static block, so it is not a compile-time constant.
    DEFAULT_VALUE = 0;
  }

  public ScreenInfoBinding14(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ScreenInfo screenInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenInfo = screenInfo;
  }

  public final ScreenInfo screenInfo;


    /**
     * A null root and false suit an activity that passes getRoot() to setContentView.
     */
    public static ScreenInfoBinding14 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_loyalty_main, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
