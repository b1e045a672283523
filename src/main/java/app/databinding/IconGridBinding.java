package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four icons, six labels and the included header binding for subclasses.
 */
public abstract class IconGridBinding extends ViewDataBinding {
  @NonNull
  public final IconLabelBinding4 headerLayout;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * The arguments are stored in the fields of the same names, and the header include is kept as
   * headerLayout.
   */
  public IconGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatImageView fourthIcon, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, IconLabelBinding4 headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.headerLayout = headerLayout;
  }
}
