/*
 * An abstract binding holding a root ConstraintLayout and a RecyclerView. The constructor stores
 * the two views that a concrete subclass maps.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenInfoListBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView listView;

  public ScreenInfoListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout rootLayout, RecyclerView listView,
                                          ScreenInfo harvestScreenInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listView = listView;
  }
}
