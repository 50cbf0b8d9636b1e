/*
 * Receives a task's outcome, either a result string or an empty signal.
 */
package zone.bi.mobile.sdk;

public interface Callback {
    void onResult(String s);

    void onEmpty();
}
