package app.dialog2;

/**
 * Receives what a sheet or dialog hands back to its presenter: a code (usually a DialogInterface
 * button or an Activity result code) and the values that go with it, as one array.
 */
public interface ResultCallback {

    void onResult(int code, Object[] result);

    /** A result that carries only its code. */
    default void onResult(int code) {
        onResult(code, new Object[0]);
    }
}
