/*
 * Abstract binding for a sheet layout with two images, a ScreenInfo widget, a recycler list, a
 * group and several text views. The constructor copies thirteen of its view parameters into public
 * final fields, in an order that does not follow the parameter list. A static helper inflates the
 * layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class RecyclerScreenBinding3 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ImageView backgroundImage;
    public final Group voucherGroup;
    public final TextView addressTv;
    public final TextView descriptionHeader;
    public final TextView storeName;
    public final RecyclerView recyclerView;
    public final TextView voucherCodeTv;
    public final ScreenInfo screenInfo;
    public final TextView sectionHeader;
    public final TextView footerText;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView captionText;

    /**
     * Parameters map to fields by position: the first ImageView is backgroundImage and the second
     * imageView; the first TextView is subtitleText, the one after the RecyclerView is
     * voucherCodeTv, and textView4 to textView9 become sectionHeader, addressTv,
     * descriptionHeader, storeName, captionText and footerText.
     */
    public RecyclerScreenBinding3(Object obj, View view, int i, ImageView imageView, Guideline guideline, Guideline guideline2, ImageView imageView2, TextView textView, RecyclerView recyclerView, TextView textView2, ScreenInfo screenInfo2, View view2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, Group group) {
        super(obj, view, i);
        this.backgroundImage = imageView;
        this.recyclerView = recyclerView;
        this.voucherCodeTv = textView2;
        this.screenInfo = screenInfo2;
        this.sectionHeader = textView4;
        this.addressTv = textView5;
        this.descriptionHeader = textView6;
        this.storeName = textView7;
        this.footerText = textView9;
        this.imageView = imageView2;
        this.subtitleText = textView;
        this.captionText = textView8;
        // The trailing Group parameter becomes voucherGroup.
        this.voucherGroup = group;
    }

    public static RecyclerScreenBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal resolves the layout with the default binding component and returns its
        // binding.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.bottom_sheet_partner_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
