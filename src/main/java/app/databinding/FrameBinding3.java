/*
 * Abstract binding for the activity_referral_competition layout, whose root is a FrameLayout, and
 * it adds no fields beyond ViewDataBinding. The inflate overloads create that layout and its
 * concrete binding, and the one-argument form creates it with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding3 extends ViewDataBinding {
    public static final int ROOT_TAG = 0;

    public FrameBinding3(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout id) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FrameBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_referral_competition, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrameBinding3 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
