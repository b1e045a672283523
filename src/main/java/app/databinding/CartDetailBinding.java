/*
 * Holds the views of one layout in typed fields, filled once by position in the constructor, and
 * inflates that layout through inflate. Several fields share one object. scrollView and
 * afterDropOffStickerScroller both refer to the NestedScrollView argument, viewSpecialInstructions
 * and dividerView both refer to the lone View argument, and optionList and secondaryList both
 * refer to the second RecyclerView. A change made through either name therefore acts on the same
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.MaterialQuantityPicker;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class CartDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button addToCartButton;
    /**
     * Same object as scrollView: both take the NestedScrollView argument.
     */
    public final NestedScrollView afterDropOffStickerScroller;
    public final Button subscribeToXoomButton;
    public final RecyclerView itemChoiceList;
    public final ConstraintLayout contentLayout;
    /**
     * imageView holds the first ImageView argument and totalPrice the first TextView argument.
     */
    public final ImageView imageView;
    public final TextView totalPrice;
    public final ConstraintLayout cl;
    public final ImageView itemImage;
    public final View dividerView;
    /**
     * Filled from the last argument, the TextView that follows view2.
     */
    public final TextView xoomSummary;
    /**
     * Filled from the EditText argument, which comes right after screenInfo.
     */
    public final EditText specialInstructionsInputText;
    /**
     * summaryBinding is a nested RadioGroupBinding6, while productQuantity holds the MaterialQuantityPicker.
     */
    public final RadioGroupBinding6 summaryBinding;
    /**
     * Bound from the MaterialQuantityPicker argument, which sits between the two Guideline
     * arguments.
     */
    public final MaterialQuantityPicker productQuantity;
    public final ScreenInfo screenInfo;
    public final RecyclerView secondaryList;
    public final TextView nameText;
    public final TextView totalText;
    public final TextView taxText;
    public final TextView closeButton;
    public final TextView itemSummary;
    /** The gift and product sheets' names for the scroller, the instructions spacer and the option list. */
    public final NestedScrollView scrollView;
    /**
     * Same View as dividerView, taken from the View argument just before the final TextView.
     */
    public final View viewSpecialInstructions;
    /**
     * Same RecyclerView as secondaryList, the second RecyclerView argument. itemChoiceList holds
     * the first one.
     */
    public final RecyclerView optionList;

    /**
     * Arguments bind by position. contentLayout and cl take the second and third ConstraintLayout
     * arguments, addToCartButton and subscribeToXoomButton take the two Buttons in order,
     * itemSummary takes the third TextView, and totalText, taxText and closeButton take the fourth to
     * sixth TextViews.
     */
    public CartDetailBinding(Object bindingComponent, View view, int localFieldCount, Button button, Barrier barrier, ConstraintLayout constraintLayout, ImageView imageView, NestedScrollView nestedScrollView, RecyclerView recyclerView, ImageView imageView2, TextView textView, TextView textView2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView3, Guideline guideline, MaterialQuantityPicker materialQuantityPicker, Guideline guideline2, RecyclerView recyclerView2, ScreenInfo screenInfo, EditText editText, Button button2, TextView textView4, TextView textView5, TextView textView6, RadioGroupBinding6 radioGroupBinding6, View view2, TextView textView7) {
        // Hands the root view and local field count to ViewDataBinding before any field here is
        // assigned.
        super(bindingComponent, view, localFieldCount);
        this.addToCartButton = button;
        this.imageView = imageView;
        this.afterDropOffStickerScroller = nestedScrollView;
        this.itemChoiceList = recyclerView;
        this.itemImage = imageView2;
        this.totalPrice = textView;
        this.nameText = textView2;
        this.itemSummary = textView3;
        this.contentLayout = constraintLayout2;
        this.cl = constraintLayout3;
        this.productQuantity = materialQuantityPicker;
        this.secondaryList = recyclerView2;
        this.screenInfo = screenInfo;
        this.specialInstructionsInputText = editText;
        this.subscribeToXoomButton = button2;
        this.totalText = textView4;
        this.taxText = textView5;
        this.closeButton = textView6;
        this.summaryBinding = radioGroupBinding6;
        this.dividerView = view2;
        this.xoomSummary = textView7;
        this.scrollView = nestedScrollView;
        this.viewSpecialInstructions = view2;
        this.optionList = recyclerView2;
    }

    /**
     * Inflates the named layout with the default binding component. When attachToRoot is true the
     * new views are added to root. Otherwise root, which may be null, only supplies layout
     * parameters.
     */
    public static CartDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_restaurant_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
