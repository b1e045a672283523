/*
 * Gives typed access to the views of the fragment_mobile_number layout, among them an input field,
 * a submit button, a progress bar, a content layout and texts, and inflates that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class EditTextCardBinding extends ViewDataBinding {
  public final Button submitButton;
  public final AppCompatEditText inputField;

  public final CardView cardView;
  /**
   * Holds the same CardView object as cardView, so a change made through either field shows on
   * that one view.
   */
  public final CardView lytMobileNumber;
  public final ProgressBar progressBar;

  public final LinearLayout contentLayout;

  public final MaterialTextView titleText;

  public final TextView messageText;

  /**
   * Arguments are positional and must follow the order the subclass passes them in.
   */
  public EditTextCardBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button submitButton, AppCompatEditText inputField,
      LinearLayout contentLayout, CardView cardView, ProgressBar progressBar, MaterialTextView titleText,
      TextView headerText, TextView messageText, TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.lytMobileNumber = cardView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static final int DEFAULT_ID = 0;

    public static EditTextCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding built for fragment_mobile_number using the default component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_mobile_number, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
