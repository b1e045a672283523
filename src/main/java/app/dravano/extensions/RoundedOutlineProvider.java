/*
 * Rounds a view's outline by a fixed corner radius given in density-independent pixels.
 */
package app.dravano.extensions;

import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float radius;
    public final View view;

    public RoundedOutlineProvider(float radius, View view) {
        this.radius = radius;
        this.view = view;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // A null view or a null outline leaves the outline unset.
        if (view != null) {
            int width = view.getWidth();
            int height = view.getHeight();
            // The size comes from the view passed in, but the display density comes from the view
            // given to the constructor. For example, radius 8 at density 2.0 gives a 16-pixel
            // corner.
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.radius, this.view.getResources().getDisplayMetrics());
            if (outline != null) {
                outline.setRoundRect(0, 0, width, height, radius);
            }
        }

    }
}
