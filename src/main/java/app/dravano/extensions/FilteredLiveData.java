package app.dravano.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.viewmodel2.PredicateObserver;

import kotlin.jvm.functions.Function1;

/**
 * The LiveData and predicate go to PredicateObserver. This class itself only keeps the observer to
 * be called.
 */
public final class FilteredLiveData extends PredicateObserver<Object> {

    public final Observer<Object> observer;

    public FilteredLiveData(LiveData<Object> liveData,
                Function1<Object, Boolean> predicate,
                Observer<Object> observer) {
        super(liveData, predicate);
        this.observer = observer;
    }
}
