package app.binding.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Static entry points of the binding adapters, as the generated binding classes call them. Each
 * one does what the adapter of the same name in BindingAdapters does.
 */
public final class BindingAdaptersKt {

    private BindingAdaptersKt() {
    }

    public static void setImageUrl(ImageView view, String imageUrl) {
        BindingAdapters.setImageUrl(view, imageUrl);
    }

    public static void setImageUrlSimple(ImageView view, String imageUrl) {
        BindingAdapters.setImageUrlSimple(view, imageUrl);
    }

    public static void setImageUrlOrClear(ImageView view, String imageUrl) {
        BindingAdapters.setImageUrlOrClear(view, imageUrl);
    }

    public static void loadImageGlide(ImageView view, String imageUrl) {
        BindingAdapters.loadImageGlide(view, imageUrl);
    }

    /** The same loading as loadImageGlide. */
    public static void loadImageViaGlide(ImageView view, String imageUrl) {
        BindingAdapters.loadImageGlide(view, imageUrl);
    }

    public static void setImageDrawable(ImageView imageView, Drawable drawable) {
        BindingAdapters.setImageDrawable(imageView, drawable);
    }

    public static void setCreatedOnDate(TextView textView, double timestamp) {
        BindingAdapters.setCreatedOnDate(textView, timestamp);
    }

    /** VISIBLE when true, GONE when false. */
    public static void setViewVisible(View view, boolean visible) {
        BindingAdapters.setViewVisible(view, visible);
    }

    /** VISIBLE when true, GONE when false. */
    public static void setVisible(View view, boolean visible) {
        BindingAdapters.setViewVisible(view, visible);
    }

    /** VISIBLE when true, GONE when false. */
    public static void setViewVisibilityGone(View view, boolean visibility) {
        BindingAdapters.setViewVisibilityGone(view, visibility);
    }

    /** VISIBLE when true, INVISIBLE when false. */
    public static void setVisibleOrInvisible(View view, boolean visibility) {
        BindingAdapters.setVisibleOrInvisible(view, visibility);
    }

    public static void setStrikeThrough(TextView textView, boolean isStrike) {
        BindingAdapters.setStrikeThrough(textView, isStrike);
    }
}
