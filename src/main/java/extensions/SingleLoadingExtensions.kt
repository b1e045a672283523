package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.dravano.extensions.LoadingPredicate
import com.app.dravano.application.Constants.LoadingState

/**
 * Whether this one state is LOADING: true while loading, false for any other state or null.
 */
fun LiveData<LoadingState>.enforceSingleLoading(): LiveData<Boolean> =
    map { LoadingPredicate.SINGLE_LOADING.apply(it) }
