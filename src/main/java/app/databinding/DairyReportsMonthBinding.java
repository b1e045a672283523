/*
 * An abstract binding for a section with a button, a RecyclerView and a title view. It also has
 * two @Bindable inputs, a loading flag and a DairyReportsMonthGroup. Concrete subclasses store
 * these inputs through setLoading and setMonthGroup and apply them when bindings run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.milkVertical.data.model.remote.common.response.DairyReportsMonthGroup;

public abstract class DairyReportsMonthBinding extends ViewDataBinding {

  public final ImageButton button;
  public final RecyclerView recyclerView;
  public final TextView titleView;
  @Bindable
  public Boolean mLoading;
  @Bindable
  public DairyReportsMonthGroup mMonthGroup;

  public DairyReportsMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton button,
                                       RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setMonthGroup(@Nullable DairyReportsMonthGroup monthGroup);
}
