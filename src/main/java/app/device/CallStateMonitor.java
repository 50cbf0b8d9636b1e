/*
 * Defines a call-state source that callers refresh, subscribe to and query. Its listeners receive
 * each new call state and integer result codes.
 */
package app.device;

public interface CallStateMonitor {
    void refresh();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    CallState getState();

    enum CallState {
        Invalid,
        Normal,
        Ringtone,
        InCall,
        InVoipCall,
        CallScreen
    }

    interface Listener {
        void onStateChanged(CallState newState);

        void onResult(int result);
    }
}
