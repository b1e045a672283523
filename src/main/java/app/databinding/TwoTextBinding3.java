/*
 * An abstract binding holding two text views: the constructor's titleView argument becomes
 * messageView, and subtitleView becomes nameView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView nameView;

  public TwoTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = titleView;
    this.nameView = subtitleView;
  }
}
