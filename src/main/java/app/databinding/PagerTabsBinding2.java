/*
 * Holds a nested CartItemBaseBinding card, a TabLayout and a ViewPager2 for one layout. The
 * constructor passes its first three arguments to ViewDataBinding and stores the three views by
 * position. inflate builds an instance from the fixed fragment_referral_earnings layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerTabsBinding2 extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final CartItemBaseBinding lytCurrenciesCard;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewpager;

    static {
        NONE = 0;
    }

    /**
     * cancelButton becomes lytCurrenciesCard, text177 becomes tabs and startText becomes
     * viewpager; the names don't match the fields, so keep the argument order.
     */
    public PagerTabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            CartItemBaseBinding cancelButton, TabLayout text177, ViewPager2 startText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytCurrenciesCard = cancelButton;
        this.tabs = text177;
        this.viewpager = startText;
    }

    /** Inflates the referral earnings screen (fragment_referral_earnings). */
    public static PagerTabsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_referral_earnings, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
