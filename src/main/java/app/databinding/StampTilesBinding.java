/*
 * Typed holder for a view that shows StampTiles data through a title TextView. The setter is
 * abstract, so a concrete subclass decides how the stampTiles value reaches the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.commonProduct.StampTiles;

public abstract class StampTilesBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final TextView titleText;

  /**
   * Public and not final; subclasses are expected to assign it in setStampTiles.
   */
  public StampTiles stampTiles;

  public StampTilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Implemented by the concrete subclass, which controls when and how the title text is refreshed.
   */
  public abstract void setStampTiles(StampTiles paramStampTiles);
}
