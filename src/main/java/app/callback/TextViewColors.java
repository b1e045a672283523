/*
 * Sets a TextView's text color from a color resource id, resolved by ContextColors against the
 * view's own context.
 */
package app.callback;

import android.widget.TextView;

import compat.ContextColors;

public final class TextViewColors {
    public static void applyTextColor(TextView view, int colorResId) {
        view.setTextColor(ContextColors.getColor(view.getContext(), colorResId));
    }
}
