/*
 * Implements DispatcherProvider by returning the shared kotlinx Default, IO and Main dispatchers,
 * so code written against the interface can be given others.
 */
package com.app.dravano.utils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;


public final class DefaultDispatcherProvider implements DispatcherProvider {

    @Override
    public CoroutineDispatcher default_() {
        return Dispatchers.getDefault();
    }

    @Override
    public CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }

    @Override
    public MainCoroutineDispatcher main() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Dispatchers.Main throws when no main-dispatcher module is on the classpath, as in plain
        // JVM runs.
        return Dispatchers.getMain();
    }
}
