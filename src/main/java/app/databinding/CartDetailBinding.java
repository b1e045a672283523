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
    public final Button afterDropOffSticker;
    public final NestedScrollView afterDropOffStickerScroller;
    public final Button beneathTopPickupSticker;
    public final RecyclerView bottomTimeline;
    public final ConstraintLayout bottomView;
    /**
     * btnCash2 holds the first ImageView argument and btnCash3 the first TextView argument.
     */
    public final ImageView btnCash2;
    public final TextView btnCash3;
    public final ConstraintLayout cl;
    public final ImageView cross;
    public final View dividerView;
    public final TextView footerText;
    public final EditText inputField;
    /**
     * order is a nested RadioGroupBinding6, while orderPrice holds the MaterialQuantityPicker.
     */
    public final RadioGroupBinding6 order;
    public final MaterialQuantityPicker orderPrice;
    public final ScreenInfo screen;
    public final RecyclerView secondaryList;
    public final TextView subtitleText;
    public final TextView tipAmount;
    public final TextView tipTitle;
    public final TextView tvOrderPrice;

    /**
     * Arguments bind by position. bottomView and cl take the second and third ConstraintLayout
     * arguments, afterDropOffSticker and beneathTopPickupSticker take the two Buttons in order,
     * and tipAmount, tipTitle and tvOrderPrice take the fourth to sixth TextViews.
     */
    public CartDetailBinding(Object bindingComponent, View view, int localFieldCount, Button button, Barrier barrier, ConstraintLayout constraintLayout, ImageView imageView, NestedScrollView nestedScrollView, RecyclerView recyclerView, ImageView imageView2, TextView textView, TextView textView2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView3, Guideline guideline, MaterialQuantityPicker materialQuantityPicker, Guideline guideline2, RecyclerView recyclerView2, ScreenInfo screenInfo, EditText editText, Button button2, TextView textView4, TextView textView5, TextView textView6, RadioGroupBinding6 radioGroupBinding6, View view2, TextView textView7) {
        super(bindingComponent, view, localFieldCount);
        this.afterDropOffSticker = button;
        this.btnCash2 = imageView;
        this.afterDropOffStickerScroller = nestedScrollView;
        this.bottomTimeline = recyclerView;
        this.cross = imageView2;
        this.btnCash3 = textView;
        this.subtitleText = textView2;
        this.bottomView = constraintLayout2;
        this.cl = constraintLayout3;
        this.orderPrice = materialQuantityPicker;
        this.secondaryList = recyclerView2;
        this.screen = screenInfo;
        this.inputField = editText;
        this.beneathTopPickupSticker = button2;
        this.tipAmount = textView4;
        this.tipTitle = textView5;
        this.tvOrderPrice = textView6;
        this.order = radioGroupBinding6;
        this.dividerView = view2;
        this.footerText = textView7;
    }
}
