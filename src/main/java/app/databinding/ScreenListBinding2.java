/*
 * Pairs a RecyclerView with a ScreenInfo, both fixed at construction, and inflate loads
 * fragment_orders_list using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenListBinding2 extends ViewDataBinding {
  public static final int NONE;

  public final RecyclerView itemList;

  public final ScreenInfo screenInfo;

  static {
    NONE = 0;
  }

  /**
   * Both fields are final, so a binding always refers to the views it was built with; inflating
   * again produces a new binding.
   */
  public ScreenListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, ScreenInfo screenInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.screenInfo = screenInfo;
  }

    public static ScreenListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_orders_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
