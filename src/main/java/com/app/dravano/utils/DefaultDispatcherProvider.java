package com.app.dravano.utils;

import hk.b0_2;
import hk.q0_2;
import hk.s1_2;

import mk.q_2;

/**
 * Every call returns the same static instance. main declares s1_2, which must be a subtype of the
 * interface's b0_2.
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {

    @Override
    public b0_2 default_() {
        return q0_2.a;
    }

    @Override
    public b0_2 io() {
        return q0_2.b;
    }

    @Override
    public s1_2 main() {
        b0_2 defaultDispatcher = q0_2.a;
        return q_2.a;
    }
}
