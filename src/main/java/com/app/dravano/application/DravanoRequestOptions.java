package com.app.dravano.application;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import jg.f_2;

import lg.e_2;

/**
 * Each override casts the parent's result to this class. That cast fails with ClassCastException
 * unless the parent returns an instance of DravanoRequestOptions.
 */
public final class DravanoRequestOptions extends RequestOptions {
    @Override
    public bh.a_2 a(bh.a_2 other) {
        return (DravanoRequestOptions) super.a(other);
    }

    @Override
    public bh.a_2 b() {
        return (DravanoRequestOptions) super.b();
    }

    @Override
    public bh.a_2 c_5() {
        return (DravanoRequestOptions) super.c_5();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns the cast result of c_5; super.clone is not called here.
        return (DravanoRequestOptions) super.c_5();
    }

    @Override
    public bh.a_2 d(Class type) {
        return (DravanoRequestOptions) super.d(type);
    }

    @Override
    public bh.a_2 e(e_2 value) {
        return (DravanoRequestOptions) super.e(value);
    }

    @Override
    public bh.a_2 g(DownsampleStrategy value) {
        return (DravanoRequestOptions) super.g(value);
    }

    @Override
    public bh.a_2 h(int value) {
        return (DravanoRequestOptions) super.h(value);
    }

    @Override
    public bh.a_2 j() {
        // Sets D and returns this without calling the parent method.
        D = true;
        return this;
    }

    @Override
    public bh.a_2 k() {
        return (DravanoRequestOptions) super.k();
    }

    @Override
    public bh.a_2 l() {
        return (DravanoRequestOptions) super.l();
    }

    @Override
    public bh.a_2 m() {
        return (DravanoRequestOptions) super.m();
    }

    @Override
    public bh.a_2 o(int first, int second) {
        return (DravanoRequestOptions) super.o(first, second);
    }

    @Override
    public bh.a_2 p(int value) {
        return (DravanoRequestOptions) super.p(value);
    }

    @Override
    public bh.a_2 q(Priority value) {
        return (DravanoRequestOptions) super.q(value);
    }

    @Override
    public bh.a_2 s(jg.c_2 key, Object value) {
        return (DravanoRequestOptions) super.s(key, value);
    }

    @Override
    public bh.a_2 t(jg.b_2 value) {
        return (DravanoRequestOptions) super.t(value);
    }

    @Override
    public bh.a_2 u(boolean enabled) {
        return (DravanoRequestOptions) super.u(enabled);
    }

    @Override
    public bh.a_2 w(f_2 value) {
        // Calls x with true instead of delegating to super.w.
        return (DravanoRequestOptions) x(value, true);
    }

    @Override
    public bh.a_2 y(boolean enabled) {
        return (DravanoRequestOptions) super.y(enabled);
    }

    /**
     * Same as a(base), but typed as DravanoRequestOptions so callers need no cast.
     */
    public DravanoRequestOptions applyBaseOptions(bh.a_2<?> base) {
        return (DravanoRequestOptions) super.a(base);
    }
}
