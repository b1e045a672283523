/*
 * Holds a button and a ScreenInfo widget of the fragment_prescription layout, and offers two ways
 * to inflate it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenTextButtonBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ScreenInfo screenInfo;

  /**
   * Arguments are positional; screenInfo and actionButton are the ones stored.
   */
  public ScreenTextButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText, ScreenInfo screenInfo, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenInfo = screenInfo;
    this.actionButton = actionButton;
  }

  public static final int DEFAULT_ID = 0;

    public static ScreenTextButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_prescription, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ScreenTextButtonBinding inflate(android.view.LayoutInflater inflater) {
        // Passing a null root and false returns a detached view, inflated without a parent's
        // layout parameters, for the caller to attach.
        return inflate(inflater, null, false);
    }
}
