package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

/**
 * The layout whose binding the app's mapper (com.app.dravano.DataBinderMapperImpl) does not list: the
 * menu search's category header.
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
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/category_header_0".equals(tag)) return R.layout.category_header;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
