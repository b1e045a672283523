/*
 * Abstract binding that keeps a border view, a slide-to-act control and a savings bar from its
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.checkout.presentation.ui.view.widget.SavingsBarView;
import com.app.dravano.v2.widget.slideToActView.SlideToActView;

public abstract class SavingsSlideBinding extends ViewDataBinding {
  /**
   * divider1 becomes border, slide becomes btnSlideToOrder and view becomes savingsBar.
   */
  public SavingsSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, SlideToActView slide, SavingsBarView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = divider1;
    this.btnSlideToOrder = slide;
    this.savingsBar = view;
  }

  public final View border;

  public final SlideToActView btnSlideToOrder;

  public final SavingsBarView savingsBar;

}
