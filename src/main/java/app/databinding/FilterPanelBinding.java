/*
 * Abstract binding for a filter panel. It holds a save button, an included ListItemBinding header,
 * six custom radio buttons and two RadioGroups, and it inflates
 * content_food_filer_money_bottom_sheet with the library's default component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public abstract class FilterPanelBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  public final Button saveButton;

  /**
   * This is an included layout's binding, not a view. Its own fields give the header's icon and
   * two texts.
   */
  public final ListItemBinding header;

  public final AppSupportRadioButton radioOne;

  public final AppSupportRadioButton radioTwo;

  public final AppSupportRadioButton radioThree;

  public final AppSupportRadioButton radioFour;

  public final AppSupportRadioButton radioFive;

  public final AppSupportRadioButton radioSix;

  public final RadioGroup primaryGroup;

  public final RadioGroup secondaryGroup;

  /**
   * Each argument after the field count is stored unchanged in the field of the same name, so
   * callers must pass the views in exactly this order.
   */
  public FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ListItemBinding header, AppSupportRadioButton radioOne,
      AppSupportRadioButton radioTwo, AppSupportRadioButton radioThree,
      AppSupportRadioButton radioFour, AppSupportRadioButton radioFive,
      AppSupportRadioButton radioSix, RadioGroup primaryGroup, RadioGroup secondaryGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.header = header;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
  }

    public static FilterPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.content_food_filer_money_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
