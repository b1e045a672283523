/*
 * Abstract binding for three custom radio options in a RadioGroup plus a caption text. It is
 * inflated from item_sop_question with the library's default component.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public abstract class OptionGroupBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  public final AppSupportRadioButton option1;

  public final AppSupportRadioButton option2;

  public final AppSupportRadioButton option3;

  public final RadioGroup optionGroup;

  public final TextView captionView;

  /**
   * Views are stored in argument order, with captionView last.
   */
  public OptionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppSupportRadioButton option1, AppSupportRadioButton option2, AppSupportRadioButton option3,
      RadioGroup optionGroup, TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.optionGroup = optionGroup;
    this.captionView = captionView;
  }

    /**
     * With attachToRoot false, the new view is returned unattached and root is used only for its
     * layout parameters. Pass a null root only when no parent exists yet.
     */
    public static OptionGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_sop_question, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
