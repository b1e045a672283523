/*
 * A callback that receives one string result.
 */
package ui.widgets.callbacks;

public interface ResultCallback {

    void onResult(String res);
}
