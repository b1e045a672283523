/*
 * Exposes a RecyclerView and a ScreenInfo view of an inflated layout as typed fields, set by the
 * subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ScreenInfoBinding6 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ScreenInfo screenInfo;

    public ScreenInfoBinding6(Object component, View view, int index, RecyclerView recyclerView, ScreenInfo screenInfo) {
        super(component, view, index);

        this.recyclerView = recyclerView;
        this.screenInfo = screenInfo;
    }

    /**
     * Inflates R.layout.fragment_missions_claim_treat_listing with the default component; when
     * attachToRoot is false, root only supplies layout parameters.
     */
    public static ScreenInfoBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_missions_claim_treat_listing, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
