/*
 * Abstract binding for a fiqa selection screen. It holds two included FiqaItemBinding panels, an
 * image, and a Fiqa variable that subclasses receive through setFiqa. inflate builds the concrete
 * class through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.ramadan.response.Fiqa;

public abstract class FiqaBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView fiqaImage;
    /**
     * Not final, and null until assigned; this class itself never writes it.
     */
    public Fiqa mFiqa;
    public final FiqaItemBinding firstPanel;
    public final FiqaItemBinding secondPanel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setFiqa(Fiqa fiqa);

    /**
     * The first FiqaItemBinding fills firstPanel and the second fills secondPanel.
     */
    public FiqaBinding(Object _bindingComponent, View _root, int _localFieldCount, FiqaItemBinding bindingAdapterFlag, FiqaItemBinding third3, ImageView mboundView02, TextView third2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPanel = bindingAdapterFlag;
        this.secondPanel = third3;
        // The ImageView argument, third in order, becomes fiqaImage, so the panels must come
        // before it.
        this.fiqaImage = mboundView02;
    }

    public static FiqaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_fiqa_selection, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
