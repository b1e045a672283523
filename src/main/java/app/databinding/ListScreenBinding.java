/*
 * Holds a nested ChipFilterBinding5, a RecyclerView, a FrameLayout and a ScreenInfo, together with
 * two variables whose setters subclasses implement. inflate loads fragment_dashboard_food using
 * the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

import app.dashboard2.FoodDashboardViewModel;
import app.filters.FilterChipsViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * Backing field for setSelectedItem; it stays null until an implementation stores an item.
   * setScreenModel has no matching field in this class.
   */
  public FilterChipsViewModel mSelectedItem;

  public final ChipFilterBinding5 headerModel;

  public final RecyclerView itemList;

  public final FrameLayout contentFrame;

  public final ScreenInfo screenInfo;

  static {
    NONE = 0;
  }

  /**
   * The RecyclerView, FrameLayout and ScreenInfo all have distinct types, so a misordered argument
   * fails at compile time. The fields are final once assigned.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipFilterBinding5 headerModel, RecyclerView itemList, FrameLayout contentFrame,
      ScreenInfo screenInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerModel = headerModel;
    this.itemList = itemList;
    this.contentFrame = contentFrame;
    this.screenInfo = screenInfo;
  }

  public abstract void setSelectedItem(FilterChipsViewModel item);

  public abstract void setScreenModel(FoodDashboardViewModel screenModel);

    public static ListScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a non-null root with attachToRoot false uses the parent only to resolve layout
        // params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_dashboard_food, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
