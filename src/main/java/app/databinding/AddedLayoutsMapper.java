package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

/**
 * The layouts whose bindings the app's mapper (com.app.dravano.DataBinderMapperImpl) does not list: the
 * menu search's category header, the active cart's summary with its checkout button, the badge row of a
 * milestone's rewards (VipRewardAdapter), bound as the earning dialog's rows are (ImageTitleBinding2), and the
 * reward row (image_text_11) of the reward lists.
 * Merged beside the app's mapper by androidx.databinding.DataBinderMapperImpl.
 */
public class AddedLayoutsMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.category_header) {
            if ("layout/category_header_0".equals(tag)) return new CategoryHeaderBinding(component, view);
            throw new IllegalArgumentException("The tag for category_header is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.layout_cart_summary) {
            if ("layout/layout_cart_summary_0".equals(tag)) return new CartSummaryBinding(component, view);
            throw new IllegalArgumentException("The tag for layout_cart_summary is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.badge) {
            if ("layout/badge_0".equals(tag)) return new ImageTitleBinding2(component, view);
            throw new IllegalArgumentException("The tag for badge is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.image_text_11) {
            if ("layout/image_text_11_0".equals(tag)) return new IconTextBinding9(component, view);
            throw new IllegalArgumentException("The tag for image_text_11 is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/category_header_0".equals(tag)) return R.layout.category_header;
        if ("layout/layout_cart_summary_0".equals(tag)) return R.layout.layout_cart_summary;
        if ("layout/badge_0".equals(tag)) return R.layout.badge;
        if ("layout/image_text_11_0".equals(tag)) return R.layout.image_text_11;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
