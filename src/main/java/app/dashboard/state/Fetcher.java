/*
 * Contract for the fetchers here: fetch yields a FetchResult in the Kotlin suspend-function shape,
 * and Factory builds a fetcher from data, options and a loader.
 */
package app.dashboard.state;

import coil.ImageLoader;
import coil.request.Options;
import coil.fetch.FetchResult;

import kotlin.coroutines.Continuation;

public interface Fetcher {

    Object fetch(Continuation<? super FetchResult> continuation);

    /** A factory that creates [Fetcher] instances. */
    interface Factory<T> {
        Fetcher create(T data, Options options, ImageLoader emitter);
    }
}
