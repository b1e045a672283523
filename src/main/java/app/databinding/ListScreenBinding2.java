/*
 * Typed holder for a screen with a RecyclerView, a ScreenInfo widget and a title TextView. The
 * constructor stores all three views as final fields, and callers reach them after building the
 * binding through inflate.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ListScreenBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final RecyclerView recyclerView;

  public final ScreenInfo screenInfo;

  public final TextView titleText;

  /**
   * Each parameter maps to the field of the same name, and all three are stored, so the instance
   * keeps every view it receives.
   */
  public ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ScreenInfo screenInfo, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.screenInfo = screenInfo;
    this.titleText = titleText;
  }

  /** Inflates the referral streaks screen (fragment_referral_streaks). */
  public static ListScreenBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is used; with attachToRoot false the caller adds the root
    // view to a parent.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_referral_streaks, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
