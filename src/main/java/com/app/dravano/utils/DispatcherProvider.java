package com.app.dravano.utils;

import hk.b0_2;

/**
 * default_ carries an underscore because default is a Java keyword.
 */
public interface DispatcherProvider {
    b0_2 default_();

    b0_2 io();

    b0_2 main();
}
