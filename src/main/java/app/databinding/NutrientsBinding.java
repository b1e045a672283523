/*
 * Abstract binding for a nutrients panel: three included ImageTextDataBinding panes, a summary
 * label, and a NutrientsInfoModel variable set through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.NutrientsInfoModel;

public abstract class NutrientsBinding extends ViewDataBinding {
  public final ImageTextDataBinding leftPane;

  public final ImageTextDataBinding middlePane;

  public final ImageTextDataBinding rightPane;

  public final TextView summaryView;

  public NutrientsInfoModel nutrients;

  /**
   * The three divider views, labelView2 and valueView2 are accepted but not stored, so only the
   * panes and summaryView can be reached from this class.
   */
  public NutrientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, ImageTextDataBinding leftPane,
      ImageTextDataBinding middlePane, ImageTextDataBinding rightPane, TextView labelView2,
      TextView valueView2, TextView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPane = leftPane;
    this.middlePane = middlePane;
    this.rightPane = rightPane;
    this.summaryView = summaryView;
  }

  public abstract void setNutrients(NutrientsInfoModel nutrients);
}
