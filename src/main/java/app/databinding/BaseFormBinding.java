/*
 * Abstract data-binding base that keeps up to five views of an inflated layout in untyped slots,
 * so layouts with different widget sets can share one binding type. Each of the six constructors
 * passes the first three arguments to ViewDataBinding and then puts its views into the slots.
 * Callers must cast a slot back to the widget type that the chosen constructor stored there.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.core.customViews.AppTextInputLayout;

public abstract class BaseFormBinding extends ViewDataBinding {
    /**
     * Typed as Object because the constructors store different widgets here: the first two store a
     * Button, the third a TextView, then an animation view, an ImageView and a CardView.
     */
    public final Object primaryView;

    public final Object secondaryView;

    public final Object tertiaryView;

    public final Object quaternaryView;

    /**
     * Not final, and assigned only by the two five-view constructors (the edit-text one and the
     * animation one). The four-view constructors leave it null, so a reader must check for null
     * before casting it.
     */
    public Object extraView;

    public BaseFormBinding(Object object, View view, int id, Button button, EditText editText, EditText editText2, AppTextInputLayout appTextInputLayout, AppTextInputLayout appTextInputLayout2) {
        super(object, view, id);
        this.primaryView = button;
        this.secondaryView = editText;
        this.tertiaryView = editText2;
        this.quaternaryView = appTextInputLayout;
        this.extraView = appTextInputLayout2;
    }

    /**
     * Parameter order differs from slot order here: the second argument, a Button, becomes
     * primaryView, and the first TextView becomes secondaryView.
     */
    public BaseFormBinding(Object object, View view, int id, TextView textView, Button button, TextView textView2, TextView textView3) {
        super(object, view, id);
        this.secondaryView = textView;
        this.primaryView = button;
        this.tertiaryView = textView2;
        this.quaternaryView = textView3;
    }

    public BaseFormBinding(Object object, View view, int id, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, id);
        this.primaryView = textView;
        this.secondaryView = textView2;
        this.tertiaryView = textView3;
        this.quaternaryView = textView4;
    }

    public BaseFormBinding(Object object, View view, int id, LottieAnimationView lottieAnimationView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(object, view, id);
        this.primaryView = lottieAnimationView;
        this.secondaryView = imageView;
        this.tertiaryView = imageView2;
        this.quaternaryView = textView;
        this.extraView = textView2;
    }

    public BaseFormBinding(Object object, View view, int id, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(object, view, id);
        this.primaryView = imageView;
        this.secondaryView = textView;
        this.tertiaryView = textView2;
        this.quaternaryView = textView3;
    }

    public BaseFormBinding(Object object, View view, int id, CardView cardView, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        super(object, view, id);
        this.primaryView = cardView;
        this.secondaryView = imageView;
        this.tertiaryView = constraintLayout;
        this.quaternaryView = textView;
    }
}
