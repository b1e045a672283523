package rxhelpers

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/**
 * RxJava's default subscribe callbacks, for subscribe(onNext, onError, onComplete, onSubscribe)
 * calls that only care about onNext: a missing error handler (reported to RxJavaPlugins), no
 * completion action and no subscription action.
 */
object ErrorHandlers {

    @JvmField
    val onErrorMissing: Consumer<Throwable> = Functions.ON_ERROR_MISSING

    @JvmField
    val emptyAction: Action = Functions.EMPTY_ACTION

    @JvmField
    val emptyConsumer: Consumer<Any> = Functions.emptyConsumer()
}
