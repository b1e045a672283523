/*
 * Typed holder for the fragment_dashboard_tiffin layout. It exposes an add-to-cart
 * PriceSuffixButton, three AppSupportRadioButtons, a ProgressBar, a QuantityPicker and its
 * container, a ScreenInfo widget and a RecyclerView. A subclass supplies the views to the
 * constructor, which keeps nine of them. Callers obtain an instance through inflate.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.AppSupportRadioButton;
import com.app.dravano.v2.widget.PriceSuffixButton;
import com.app.dravano.v2.widget.QuantityPicker;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ProductQuantityBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Filled from the priceSuffixButton parameter.
   */
  public final PriceSuffixButton addToCartButton;

  public final AppSupportRadioButton radioButtonFirst;

  public final AppSupportRadioButton radioButtonSecond;

  public final AppSupportRadioButton radioButtonThird;

  public final ProgressBar progressBar;

  public final QuantityPicker quantityPicker;

  /**
   * Filled from the container parameter.
   */
  public final LinearLayout quantitySelectorContainer;

  public final ScreenInfo screenInfo;

  /**
   * Filled from the recyclerView parameter.
   */
  public final RecyclerView tiffinCategoriesRv;

  /**
   * The RadioGroup and the AppCompatTextView are accepted but not stored; the radio buttons are
   * kept individually, so group-level listeners would have to go through the buttons or the root
   * view.
   */
  public ProductQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriceSuffixButton priceSuffixButton, AppSupportRadioButton radioButtonFirst,
      AppSupportRadioButton radioButtonSecond, AppSupportRadioButton radioButtonThird,
      RadioGroup radioGroup, ProgressBar progressBar, QuantityPicker quantityPicker,
      LinearLayout container, ScreenInfo screenInfo, RecyclerView recyclerView,
      AppCompatTextView appCompatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartButton = priceSuffixButton;
    this.radioButtonFirst = radioButtonFirst;
    this.radioButtonSecond = radioButtonSecond;
    this.radioButtonThird = radioButtonThird;
    this.progressBar = progressBar;
    this.quantityPicker = quantityPicker;
    this.quantitySelectorContainer = container;
    this.screenInfo = screenInfo;
    this.tiffinCategoriesRv = recyclerView;
  }

  public static ProductQuantityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_dashboard_tiffin with the default DataBindingComponent; the caller
    // attaches the root when attachToRoot is false.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_dashboard_tiffin, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
