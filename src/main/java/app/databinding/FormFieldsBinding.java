/*
 * Abstract binding for a name form with first and last name edit texts, an icon and five text
 * views. The constructor copies each passed view into its matching public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final ImageView atTitleIcon;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvIsInvalid;

  @NonNull
  public final TextView tvLastname;

  @NonNull
  public final TextView tvMyNameLabel;

  @NonNull
  public final TextView tvTitleLastName;

  static {
    NONE = 0;
  }

  /**
   * Every parameter is stored in the field of the same name, so their order has to match the order
   * in which the subclass passes the views.
   */
  public FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFirstName, EditText etLastName, ImageView atTitleIcon, TextView tvFirstName,
      TextView tvIsInvalid, TextView tvLastname, TextView tvMyNameLabel, TextView tvTitleLastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.atTitleIcon = atTitleIcon;
    this.tvFirstName = tvFirstName;
    this.tvIsInvalid = tvIsInvalid;
    this.tvLastname = tvLastname;
    this.tvMyNameLabel = tvMyNameLabel;
    this.tvTitleLastName = tvTitleLastName;
  }
}
