package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding4 extends ViewDataBinding {

    public static final int layoutId = 0;

    public FrameBinding4(Object bindingComponent, View view, int localFieldId, FrameLayout frameLayout) {

        // localFieldId reaches ViewDataBinding as its count of observed local fields.
        super(bindingComponent, view, localFieldId);
    }

}
