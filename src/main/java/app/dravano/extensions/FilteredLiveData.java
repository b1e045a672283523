/*
 * Subclasses PredicateObserver, passing it the LiveData and a Boolean predicate, and keeps the
 * Observer to call in a public final field.
 */
package app.dravano.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.viewmodel2.PredicateObserver;

import kotlin.jvm.functions.Function1;

public final class FilteredLiveData<T> extends PredicateObserver<T> {

    public final Observer<? super T> observer;

    public FilteredLiveData(LiveData<T> liveData,
                Function1<? super T, Boolean> predicate,
                Observer<? super T> observer) {
        super(liveData, predicate);
        this.observer = observer;
    }
}
