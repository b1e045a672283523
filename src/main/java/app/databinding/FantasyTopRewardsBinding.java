/*
 * View binding that looks up eight child views by id once, in bind, and keeps them as non-null
 * fields next to the root it was given. It does no inflating, so the caller supplies an already
 * inflated root. A missing view makes bind fail at once instead of leaving a null field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.dravano.R;

/**
 * View binding of fantasy_leaderboard_top_rewards_layout: the prizes of the first three ranks, the
 * info button and the view-rewards link of the fantasy leaderboard.
 */
public final class FantasyTopRewardsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imgFirstCurrency;

    @NonNull
    public final TextView tvFirstPrizeName;

    @NonNull
    public final ImageView imgSecondCurrency;

    @NonNull
    public final TextView tvSecondPrizeName;

    @NonNull
    public final ImageView imgThirdCurrency;

    @NonNull
    public final TextView tvThirdPrizeName;

    @NonNull
    public final ImageView btnInfo;

    @NonNull
    public final TextView btnViewRewards;

    private FantasyTopRewardsBinding(@NonNull View rootView, @NonNull ImageView imgFirstCurrency,
            @NonNull TextView tvFirstPrizeName, @NonNull ImageView imgSecondCurrency,
            @NonNull TextView tvSecondPrizeName, @NonNull ImageView imgThirdCurrency,
            @NonNull TextView tvThirdPrizeName, @NonNull ImageView btnInfo, @NonNull TextView btnViewRewards) {
        this.rootView = rootView;
        this.imgFirstCurrency = imgFirstCurrency;
        this.tvFirstPrizeName = tvFirstPrizeName;
        this.imgSecondCurrency = imgSecondCurrency;
        this.tvSecondPrizeName = tvSecondPrizeName;
        this.imgThirdCurrency = imgThirdCurrency;
        this.tvThirdPrizeName = tvThirdPrizeName;
        this.btnInfo = btnInfo;
        this.btnViewRewards = btnViewRewards;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each lookup goes through required in argument order, so the first absent id stops
     * construction and is the one named in the exception.
     */
    @NonNull
    public static FantasyTopRewardsBinding bind(@NonNull View rootView) {
        return new FantasyTopRewardsBinding(rootView,
                required(rootView, R.id.img_first_currency),
                required(rootView, R.id.tv_first_prize_name),
                required(rootView, R.id.img_second_currency),
                required(rootView, R.id.tv_second_prize_name),
                required(rootView, R.id.img_third_currency),
                required(rootView, R.id.tv_third_prize_name),
                required(rootView, R.id.btn_info),
                required(rootView, R.id.btn_view_rewards));
    }

    /**
     * T is inferred from the constructor parameter at each call. A view of the wrong class, such
     * as a TextView where an ImageView is expected, therefore fails with a ClassCastException in
     * bind rather than inside this method.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName gives the full resource name, for example
            // com.app.dravano:id/btn_info when btn_info is missing, which is easier to read in a
            // crash than the integer id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
