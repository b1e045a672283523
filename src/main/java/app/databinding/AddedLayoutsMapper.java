package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

/**
 * The layouts whose bindings the app's mapper (com.app.dravano.DataBinderMapperImpl) does not list: the
 * menu search's category header, the partner list with its filter bar and the prescription camera screen.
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
        if (layoutId == R.layout.fragment_partner_list_filters) {
            if ("layout/fragment_partner_list_filters_0".equals(tag)) return new RadioFilterBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for fragment_partner_list_filters is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_prescription_camera) {
            if ("layout/fragment_prescription_camera_0".equals(tag)) return new FrameScreenBinding(component, view);
            throw new IllegalArgumentException("The tag for fragment_prescription_camera is invalid. Received: " + tag);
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
        if ("layout/fragment_partner_list_filters_0".equals(tag)) return R.layout.fragment_partner_list_filters;
        if ("layout/fragment_prescription_camera_0".equals(tag)) return R.layout.fragment_prescription_camera;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
