package api

/** Outcome of sending one batch of checkout log events. */
abstract class NetworkResult {

    /** The server answered with an unsuccessful status; [message] is its body or a fallback. */
    class Failure(val message: String) : NetworkResult()

    /** The call itself threw. */
    class Error(val throwable: Throwable) : NetworkResult()
}
