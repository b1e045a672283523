/*
 * Abstract binding for a plan detail screen with a scrolling body, a plan list, a retry button, a
 * progress bar, a ScreenInfo widget and several text fields, plus a mutable plan detail model. The
 * constructor stores the views it is given in final fields, and inflate builds the binding from
 * its fixed fragment layout resource using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.models.xoom.XoomPlanDetail;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class XoomPlanDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final Button retryButton;

    public final NestedScrollView scrollView;

    public final RecyclerView planList;

    public final ScreenInfo screenInfo;

    public final TextView titleText;

    public final TextView priceText;

    public final TextView feeText;

    public final TextView termsText;

    public final TextView noteText;

    public final TextView expiryText;

    public final ProgressBar progressBar;

    /**
     * Plan detail model, null until assigned.
     */
    public XoomPlanDetail mPlanDetail;

    static {
        // Fixed at 0 when the class loads.
        DEFAULT_VALUE = 0;
    }

    /**
     * Many parameters are TextView, so argument order alone decides which text each field refers
     * to.
     */
    public XoomPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button retryButton, NestedScrollView scrollView,
                                 View shimmerFrameLayout, View shimmerLayout, View view,
                                 RecyclerView planList, ScreenInfo screenInfo, TextView titleText,
                                 TextView priceText, TextView creditText, TextView infoText,
                                 TextView labelText, TextView feeText,
                                 TextView termsText, TextView noteText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.scrollView = scrollView;
        this.planList = planList;
        this.screenInfo = screenInfo;
        this.titleText = titleText;
        this.priceText = priceText;
        this.feeText = feeText;
        this.termsText = termsText;
        this.noteText = noteText;
        // expiryText is filled from the infoText argument, not from a parameter of the same name.
        this.expiryText = infoText;
        this.progressBar = progressBar;
    }

    public static XoomPlanDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to the given parent; otherwise the parent, if
        // any, only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.xoom_plan_detail_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
