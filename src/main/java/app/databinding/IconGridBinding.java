/*
 * Holds an included header binding, four image views and six text views for one layout as final,
 * non-null fields. The constructor maps its positional arguments onto the named fields in a fixed
 * order. Swapping two arguments of the same type would put a view under the wrong name without any
 * error.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding extends ViewDataBinding {
  @NonNull
  public final IconLabelBinding4 userCurrencyLyt;

  @NonNull
  public final AppCompatImageView ivOrderAmountInfo;

  @NonNull
  public final AppCompatImageView ivUserReward;

  @NonNull
  public final AppCompatImageView ivOrderCountInfo;

  @NonNull
  public final AppCompatImageView ivReferralCountInfo;

  @NonNull
  public final TextView tvReferralCount;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvOrderCount;

  /**
   * Icons map in order to order amount, order count, referral count and reward. Labels map to
   * earnings, order amount, order count, rank, referral count and user name.
   */
  public IconGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatImageView fourthIcon, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, IconLabelBinding4 headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderAmountInfo = firstIcon;
    this.ivOrderCountInfo = secondIcon;
    this.ivReferralCountInfo = thirdIcon;
    this.ivUserReward = fourthIcon;
    this.tvEarnings = firstLabel;
    this.tvOrderAmount = secondLabel;
    this.tvOrderCount = thirdLabel;
    this.tvRank = fourthLabel;
    this.tvReferralCount = fifthLabel;
    this.tvUserName = sixthLabel;
    this.userCurrencyLyt = headerLayout;
  }
}
