/*
 * Holds a dialog's action button and eight text views under descriptive names, plus a static
 * inflate that builds the binding from the dialog layout. The constructor assigns the text
 * arguments by position. A caller must pass them as firstText through eighthText so that each view
 * lands in the matching field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSecondIndex;

  @NonNull
  public final TextView tvFirstDesc;

  @NonNull
  public final TextView tvSecondDesc;

  @NonNull
  public final TextView tvFirstIndex;

  @NonNull
  public final TextView tvThirdIndex;

  @NonNull
  public final TextView tvThirdDesc;

  @NonNull
  public final TextView tvNote;

  public static final int DEFAULT_VALUE = 0;

  /**
   * Only the button and the eight text views become fields; the two images and two dividers are
   * accepted but not stored.
   */
  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, Button actionButton, AppCompatImageView secondImage,
      TextView messageText, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
      TextView eighthText, View firstDivider, View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.tvFirstDesc = firstText;
    this.tvFirstIndex = secondText;
    this.tvNote = thirdText;
    this.tvSecondDesc = fourthText;
    this.tvSecondIndex = fifthText;
    this.tvThirdDesc = sixthText;
    this.tvThirdIndex = seventhText;
    this.tvTitle = eighthText;
  }

    public static DetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot false the
        // view takes root's layout parameters but is not added to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_earn_mega_rewards, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
