/*
 * Sends errors that cannot be delivered to a global handler. onError reads the handler once,
 * passes known error types on as they are and wraps any other in UndeliverableException. If no
 * handler is set, or the handler throws, the error goes to the current thread's uncaught-exception
 * handler.
 */
package plugins;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.functions.Consumer;

public final class RxJavaPlugins {

    /**
     * Volatile, so a handler set on one thread is seen by onError on other threads; null means no
     * handler is set.
     */
    public static volatile Consumer<? super Throwable> errorHandler;

    public static void onError(Throwable error) {
        // Read once, so the null check and the call below use the same handler even if another
        // thread replaces it in between.
        Consumer<? super Throwable> f = errorHandler;

        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // Errors of these types are passed on as they are; anything else is wrapped.
            boolean check = (error instanceof OnErrorNotImplementedException)
                    || (error instanceof MissingBackpressureException)
                    || (error instanceof IllegalStateException)
                    || (error instanceof NullPointerException)
                    || (error instanceof IllegalArgumentException)
                    || (error instanceof CompositeException);
            // For example, an IOException matches none of the checks above, so the handler gets an
            // UndeliverableException whose cause is that IOException.
            if (!check) {
                error = new UndeliverableException(error);
            }
        }

        if (f != null) {
            try {
                f.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
            }
        }

        // Reached when no handler is set or the handler threw; when the thread has no handler of
        // its own, Thread.getUncaughtExceptionHandler returns its thread group.
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    /**
     * A null result is turned into an exception by requireNonNull. Any throwable is handed to
     * ExceptionHelper.wrapOrThrow, and what it returns is thrown.
     */
    public static Scheduler a(Callable<Scheduler> defaultScheduler) {
        try {
            Scheduler scheduler = defaultScheduler.call();
            return Objects.requireNonNull(scheduler, "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Returns source unchanged; no assembly hook is applied.
     */
    public static <T> Observable<T> onAssembly(Observable<T> source) {
        return source;
    }
}
