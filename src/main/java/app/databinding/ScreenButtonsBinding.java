/*
 * Holds final references to a button, a ScreenInfo widget, a message text and five included
 * layouts kept as their own bindings, for the fragment_dairy_create_subscription layout, plus a
 * settable DairyDetailViewModel. inflate builds the binding, and subclasses implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

import dravora.DairyDetailViewModel;

public abstract class ScreenButtonsBinding extends ViewDataBinding {
  public final Button actionButton;

  /**
   * Not final, unlike the view fields; it is null until something assigns it.
   */
  public DairyDetailViewModel mViewModel;

  public final ChipFilterBinding3 daysLayout;

  public final ChipGroupBinding2 loadingInclude;
  public final PlanSelectionBinding detailsInclude;

  public final RadioGroupBinding footerInclude;

  public final ScreenInfo screenInfo;

  public final ChipGroupBinding5 totalInclude;

  public final TextView messageText;

  /**
   * summaryInclude is stored as daysLayout; the other arguments keep their names, and all must
   * come in this positional order.
   */
  public ScreenButtonsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button actionButton, ChipFilterBinding3 summaryInclude,
      PlanSelectionBinding detailsInclude, ChipGroupBinding5 totalInclude, RadioGroupBinding footerInclude,
      ScreenInfo screenInfo, ChipGroupBinding2 loadingInclude, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.daysLayout = summaryInclude;
    this.detailsInclude = detailsInclude;
    this.totalInclude = totalInclude;
    this.footerInclude = footerInclude;
    this.screenInfo = screenInfo;
    this.loadingInclude = loadingInclude;
    this.messageText = messageText;
  }

  public abstract void setViewModel(DairyDetailViewModel viewModel);

  public static final int DEFAULT_ID = 0;

  public static ScreenButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Builds the binding for fragment_dairy_create_subscription with the default component.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_dairy_create_subscription, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
