/*
 * Lets code obtain the Default, IO and Main coroutine dispatchers through an interface.
 */
package com.app.dravano.utils;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
    CoroutineDispatcher default_();

    CoroutineDispatcher io();

    CoroutineDispatcher main();
}
