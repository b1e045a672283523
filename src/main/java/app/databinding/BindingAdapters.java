package app.databinding;

import android.view.View;

public final class BindingAdapters {

    /**
     * Sets the title of the given binding to the string resource, resolved through the view's resources.
     */
    public static void setTextFromResource(final View view, final int resId, final ToolbarBaseBinding titleBinding) {
        // resId must name an existing string resource. Resources.getString throws when it does
        // not.
        titleBinding.setTitle(view.getResources().getString(resId));
    }
}
