package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding3 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView title;
    public final TextView value;

    /**
     * imageView is accepted but not stored. Only the title and value views are exposed.
     */
    public TextPairBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView title2, TextView value2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title2;
        this.value = value2;
    }
}
