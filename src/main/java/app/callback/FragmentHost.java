/*
 * Glide request manager that makes every request builder an AppRequestBuilder and every request
 * option set a DravanoRequestOptions. as() is the one place builders are created. The asBitmap,
 * asDrawable and asFile overrides only narrow the type of what the superclass builds through as(),
 * and string and resource loads start from asDrawable().
 */
package app.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.dravano.application.AppRequestBuilder;
import com.app.dravano.application.DravanoRequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class FragmentHost extends RequestManager {
    public FragmentHost(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode,
                        @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // glide and context are the protected fields that RequestManager holds from the
        // constructor.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder<Bitmap> asBitmap() {
        // The cast holds because the superclass method builds the request through the overridden
        // as(); a builder of any other type would throw ClassCastException here.
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public RequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public RequestBuilder<File> asFile() {
        return (AppRequestBuilder<File>) super.asFile();
    }

    @NonNull
    @Override
    public RequestBuilder<Drawable> load(@Nullable Integer resourceId) {
        // String and resource loads go through asDrawable(), so they get the same builder type as other
        // drawable requests.
        return (AppRequestBuilder<Drawable>) asDrawable().load(resourceId);
    }

    @NonNull
    @Override
    public RequestBuilder<Drawable> load(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(string);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Options of the app's own type are applied as they are, others are wrapped first.
        if (options instanceof DravanoRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // A plain RequestOptions is not stored as it is: a fresh DravanoRequestOptions takes
            // its settings through applyBaseOptions, and that object is handed on instead.
            super.setRequestOptions(new DravanoRequestOptions().applyBaseOptions(options));
        }
    }
}
