/*
 * Looks up a string resource through a view's context and puts it into a text view.
 */
package app.leaderboard;

import android.view.View;
import android.widget.TextView;

public final class StringResUtil {

    public static void setText(View view, int resourceId, TextView textView) {
        textView.setText(view.getContext().getString(resourceId));
    }
}
