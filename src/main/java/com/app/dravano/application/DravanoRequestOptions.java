/*
 * Narrows the return types of Glide's fluent RequestOptions methods to DravanoRequestOptions, so a
 * chain of calls keeps this type and can end in applyBaseOptions. Every override only calls the
 * parent's method and casts its result; none adds any behavior of its own.
 */
package com.app.dravano.application;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import android.graphics.Bitmap;

/**
 * Each override casts the parent's result to this class. That cast fails with ClassCastException
 * unless the parent returns an instance of DravanoRequestOptions.
 */
public final class DravanoRequestOptions extends RequestOptions {
    /**
     * Copies the options set in other onto these; where both set the same option, the value from
     * other is kept.
     */
    @Override
    public DravanoRequestOptions apply(BaseRequestOptions<?> other) {
        return (DravanoRequestOptions) super.apply(other);
    }

    /**
     * After autoClone, Glide makes later modifying calls act on a copy instead of this instance,
     * so callers must keep each call's return value.
     */
    @Override
    public DravanoRequestOptions autoClone() {
        return (DravanoRequestOptions) super.autoClone();
    }

    /**
     * Returns a separate copy, so later changes to the copy leave this instance as it was.
     */
    @Override
    public DravanoRequestOptions clone() {
        return (DravanoRequestOptions) super.clone();
    }

    @Override
    public DravanoRequestOptions decode(Class<?> type) {
        return (DravanoRequestOptions) super.decode(type);
    }

    @Override
    public DravanoRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        return (DravanoRequestOptions) super.diskCacheStrategy(value);
    }

    @Override
    public DravanoRequestOptions downsample(DownsampleStrategy value) {
        return (DravanoRequestOptions) super.downsample(value);
    }

    /**
     * value is an Android drawable resource id shown when the load fails.
     */
    @Override
    public DravanoRequestOptions error(int value) {
        return (DravanoRequestOptions) super.error(value);
    }

    @Override
    public DravanoRequestOptions lock() {
        // Locks the options (the parent sets its locked flag and returns this).
        return (DravanoRequestOptions) super.lock();
    }

    @Override
    public DravanoRequestOptions optionalCenterCrop() {
        return (DravanoRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public DravanoRequestOptions optionalCenterInside() {
        return (DravanoRequestOptions) super.optionalCenterInside();
    }

    @Override
    public DravanoRequestOptions optionalFitCenter() {
        return (DravanoRequestOptions) super.optionalFitCenter();
    }

    /**
     * first and second go to the parent unchanged as the target width and height in pixels, in
     * that order.
     */
    @Override
    public DravanoRequestOptions override(int first, int second) {
        return (DravanoRequestOptions) super.override(first, second);
    }

    /**
     * value is an Android drawable resource id shown while the load is in progress.
     */
    @Override
    public DravanoRequestOptions placeholder(int value) {
        return (DravanoRequestOptions) super.placeholder(value);
    }

    @Override
    public DravanoRequestOptions priority(Priority value) {
        return (DravanoRequestOptions) super.priority(value);
    }

    /**
     * Stores value under key; the type parameter Y makes the value's type match the option's type
     * at compile time.
     */
    @Override
    public <Y> DravanoRequestOptions set(Option<Y> key, Y value) {
        return (DravanoRequestOptions) super.set(key, value);
    }

    @Override
    public DravanoRequestOptions signature(Key value) {
        return (DravanoRequestOptions) super.signature(value);
    }

    /**
     * When enabled is true, the request skips the memory cache; disk caching is still set
     * separately through diskCacheStrategy.
     */
    @Override
    public DravanoRequestOptions skipMemoryCache(boolean enabled) {
        return (DravanoRequestOptions) super.skipMemoryCache(enabled);
    }

    @Override
    public DravanoRequestOptions transform(Transformation<Bitmap> value) {
        // The parent applies it as a required transformation.
        return (DravanoRequestOptions) super.transform(value);
    }

    @Override
    public DravanoRequestOptions useAnimationPool(boolean enabled) {
        return (DravanoRequestOptions) super.useAnimationPool(enabled);
    }

    /**
     * Same as a(base), but typed as DravanoRequestOptions so callers need no cast.
     */
    public DravanoRequestOptions applyBaseOptions(BaseRequestOptions<?> base) {
        // Calls the parent's apply directly instead of this class's override, so the merged result
        // is the same.
        return (DravanoRequestOptions) super.apply(base);
    }
}
