/*
 * Holds a single ScreenInfo widget from one activity layout and offers one inflate form that
 * creates the binding without a parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenInfoBinding7 extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ScreenInfo screenInfo;

  public ScreenInfoBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ScreenInfo screenInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenInfo = screenInfo;
  }


  public static ScreenInfoBinding7 inflate(android.view.LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and the caller must set it as
    // content or add it to a container.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_ramadan, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
