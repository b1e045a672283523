/*
 * Declares the views of an item layout, an image, a quantity picker, a frame and four text views
 * inside a container, plus a FestivalCategory variable whose setter concrete subclasses supply.
 * Callers inflate it through the static factory and then set the category.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.festival.model.response.FestivalCategory;
import com.app.dravano.ui.widgets.MaterialQuantityPicker;

public abstract class FestivalCategoryBinding2 extends ViewDataBinding {

    public static final int NONE;
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final MaterialQuantityPicker quantityPicker;
    public final FrameLayout frameLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    /**
     * Starts as null.
     */
    public FestivalCategory category;

    static {
        NONE = 0;
    }

    public FestivalCategoryBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, ImageView imageView, MaterialQuantityPicker quantityPicker, FrameLayout frameLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.quantityPicker = quantityPicker;
        this.frameLayout = frameLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    /**
     * Abstract, so each concrete binding decides how the category is stored and which views it
     * updates.
     */
    public abstract void setCategory(FestivalCategory var);

  public static FestivalCategoryBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is used only for layout parameters, and the caller adds
    // the returned view itself.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_festival_package, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

}
