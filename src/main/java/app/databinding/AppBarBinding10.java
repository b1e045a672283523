/*
 * Abstract binding for an inflated app bar layout. It exposes the state-aware app bar view and
 * offers an inflate helper that uses the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.ui.widgets.AppBarLayoutStateAware;

public abstract class AppBarBinding10 extends ViewDataBinding {

    public final AppBarLayoutStateAware appBarLayout;

    public static final int layoutId = 0;

    public AppBarBinding10(Object bindingComponent, View view, int localFieldId, AppBarLayoutStateAware appBarState, FragmentContainerView fragmentContainer, Toolbar toolbar) {

        super(bindingComponent, view, localFieldId);
        this.appBarLayout = appBarState;
    }


    /**
     * Inflates with no parent and without attaching, so the caller must add the returned binding's
     * root view to a hierarchy itself.
     */
    public static AppBarBinding10 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_xoom, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
