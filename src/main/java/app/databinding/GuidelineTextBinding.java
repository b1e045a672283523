/*
 * Abstract binding base whose constructor takes a row's dividers, guideline and text views but
 * passes only the binding component, root and local field count to ViewDataBinding, so it exposes
 * no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTextBinding extends ViewDataBinding {

    public GuidelineTextBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final View bottomDivider, final Guideline guideline,
            final View topDivider, final AppCompatTextView secondaryText,
            final AppCompatTextView titleText, final AppCompatTextView primaryText,
            final AppCompatTextView tag, final View trailingDivider) {
        super(bindingComponent, root, localFieldCount);
    }
}
