/*
 * Tracks the most recent phone call and reports it as a model with state, direction, type,
 * duration in seconds and answered flag. Two sources write the same mutable fields. One is a
 * phone-state broadcast receiver, registered only with READ_PHONE_STATE, whose callbacks fire on
 * ring, answer, start, end and idle. The other is a call-state monitor whose states are mapped in
 * handleCallState. start registers both sources, and stop or finalization unregisters them. Each
 * collection first folds in the monitor's current state and then freezes the state code into a
 * snapshot.
 */
package app.device;

import android.content.Context;
import android.telecom.TelecomManager;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public final class PhoneLastCallProbe extends FingerprintProviderBase
        implements ProbeListener, PhoneStateReceiver.CallStateListener, CallStateMonitor.Listener {
    /**
     * A call counts as recent for 15 minutes, which is 900000 ms, after callStart.
     */
    public static final long CALL_WINDOW_MILLIS = TimeUnit.MINUTES.toMillis(15L);

    public final Context context;
    public final TelecomManager telecom;
    public final CallStateMonitor monitor;
    public final EventAggregator reporter;

    /**
     * State code: recordCompleted sets 0, startCall sets 1, and recordCall and onCallStarted set
     * 2. buildSnapshot may turn 0 into 3 or 4 when reporting.
     */
    public int state = 0;
    public int direction = 0;
    public String type = "unknown";
    public Date callStart;
    public Date callEnd;
    public boolean answered;
    /**
     * Cleared by the first snapshot that resolves state 0 before any receiver event. After that
     * the telecom in-call query never runs again, and monitor InCall or CallScreen no longer
     * record while a receiver exists.
     */
    public boolean pendingCheck = true;
    /**
     * Set by every receiver callback. Once true, monitor InCall and CallScreen stop overwriting
     * the call while a receiver is registered.
     */
    public boolean cellRecorded;
    /**
     * Set when the monitor reports -1. The next receiver end event clears it and asks the monitor
     * to refresh.
     */
    public boolean retryPending;
    /**
     * True after any monitor state other than Normal. Later monitor states then reuse the earlier
     * start time instead of now.
     */
    public boolean inProgress;
    public PhoneStateReceiver receiver;

    public PhoneLastCallProbe(
            Context context,
            TelecomManager telecom,
            CallStateMonitor monitor,
            EventAggregator reporter) {
        super(FingerprintParameter.PhoneLastCall);
        this.context = context;
        this.telecom = telecom;
        this.monitor = monitor;
        this.reporter = reporter;
    }

    private boolean hasPhoneStatePermission() {
        return PermissionChecker.hasPermission(
                context, PermissionType.READ_PHONE_STATE.getPermissionName());
    }

    public final void clearRetry() {
        if (retryPending) {
            retryPending = false;
            monitor.refresh();
        }
    }

    /**
     * Example: with callStart at 1,000,000 ms the call is recent while now is below 1,900,000.
     * With no start it is never recent.
     */
    private boolean withinCallWindow() {
        if (callStart == null) return false;
        return System.currentTimeMillis() < (callStart.getTime() + CALL_WINDOW_MILLIS);
    }

    private boolean isInCall() {
        // Without READ_PHONE_STATE, telecom is not queried and the answer is false.
        if (hasPhoneStatePermission()) return telecom.isInCall();
        return false;
    }

    @Override
    public zone.bi.mobile.fingerprint.api.serialize.model.ModelObject collectValue() {
        // buildSnapshot first runs handleCallState on the monitor's current state, so every
        // collection can change the tracked call before the fields are read.
        CallSnapshot snapshot = buildSnapshot();
        zone.bi.mobile.fingerprint.api.serialize.model.ModelObject result =
                new zone.bi.mobile.fingerprint.api.serialize.model.ModelObject();
        result.put("state", snapshot.getState());
        result.put("direction", snapshot.getDirection());
        result.put("type", snapshot.getType());
        result.put("duration", snapshot.getDuration());
        result.put("answered", snapshot.isAnswered());
        return result;
    }

    @Override
    public void stop() {
        unregisterCallReceiver();
        unregisterListener();
    }

    @Override
    public void start() {
        // Any earlier receiver is unregistered first, so repeated start calls leave one receiver
        // registered. Without permission only the monitor drives the call, and a warning is
        // reported.
        if (hasPhoneStatePermission()) {
            unregisterCallReceiver();
            receiver = new PhoneStateReceiver(this);
            context.registerReceiver(receiver, PhoneStateReceiver.createFilter());
        } else {
            logWarning("Permission READ_PHONE_STATE was not granted. Parameter may contain inaccurate values");
        }
        monitor.addListener(this);
    }

    @Override
    public void onResult(int result) {
        // Only -1 sets retryPending; no result value clears it here.
        if (result == -1) retryPending = true;
    }

    @Override
    public void onStateChanged(CallStateMonitor.CallState callState) {
        handleCallState(callState);
    }

    public void handleCallState(CallStateMonitor.CallState callState) {
        final boolean hasReceiver = receiver != null;
        Date now = new Date();
        // The window check guarantees callStart is non-null whenever it is chosen, so the
        // requireNonNull calls below cannot fail. start is used only when inProgress shows the
        // monitor already saw an active state.
        Date start = withinCallWindow() ? callStart : now;

        switch (callState) {
            case InCall:
                // With a receiver, this records a cell call only while pendingCheck holds and the
                // receiver has reported nothing. Without a receiver, the monitor is the only
                // source and always records.
                if (pendingCheck && hasReceiver && !cellRecorded) {
                    recordCall("cell", inProgress ? Objects.requireNonNull(start) : now);
                } else if (!hasReceiver) {
                    recordCall("cell", inProgress ? Objects.requireNonNull(start) : now);
                }
                inProgress = true;
                break;
            case InVoipCall:
                // InVoipCall records a voip call regardless of the receiver or any flags.
                recordCall("voip", inProgress ? Objects.requireNonNull(start) : now);
                inProgress = true;
                break;
            case CallScreen:
                if (pendingCheck && hasReceiver && !cellRecorded) {
                    recordCall("cell", inProgress ? Objects.requireNonNull(start) : now);
                } else if (!hasReceiver) {
                    // Without a receiver, CallScreen keeps the current type instead of forcing
                    // cell.
                    recordCall(type, inProgress ? Objects.requireNonNull(start) : now);
                }
                inProgress = true;
                break;
            case Ringtone:
                // Ringtone starts an unanswered call of unknown type.
                startCall("unknown", inProgress ? Objects.requireNonNull(start) : now);
                inProgress = true;
                break;
            case Normal:
                // Within the window an open call ends now; outside it callEnd stays as it is and
                // may be null. Example: a call started 5 minutes ago with no end ends now, and one
                // started 20 minutes ago keeps a null end. Type, direction and start are kept.
                Date end = withinCallWindow() ? (callEnd != null ? callEnd : now) : callEnd;
                recordCompleted(type, direction, callStart, end);
                inProgress = false;
                break;
        }
    }

    /**
     * Marks an answered, ongoing call with state 2 and direction 1, and clears any end time.
     */
    public final void recordCall(String callType, Date time) {
        type = callType;
        state = 2;
        direction = 1;
        callStart = time;
        callEnd = null;
        answered = true;
    }

    /**
     * Sets state 0 but leaves answered as the previous call set it.
     */
    public final void recordCompleted(String callType, int dir, Date start, Date end) {
        type = callType;
        state = 0;
        direction = dir;
        callStart = start;
        callEnd = end;
    }

    /**
     * Marks a ringing, unanswered call with state 1 and direction 1.
     */
    public final void startCall(String callType, Date time) {
        type = callType;
        state = 1;
        direction = 1;
        callStart = time;
        callEnd = null;
        answered = false;
    }

    @Override
    public void onRinging(Date time) {
        startCall("cell", time);
        cellRecorded = true;
    }

    @Override
    public void onRingingStopped(Date time) {
        // The ring time becomes the start and the current time becomes the end.
        recordCompleted("cell", 1, time, new Date());
        clearRetry();
        cellRecorded = true;
    }

    @Override
    public void onAnswered(Date time) {
        recordCall("cell", time);
        cellRecorded = true;
    }

    @Override
    public void onCallStarted(Date time) {
        type = "cell";
        state = 2;
        direction = 2;
        callStart = time;
        callEnd = null;
        answered = true;
        cellRecorded = true;
    }

    @Override
    public void onCallEnded(Date start, Date end) {
        recordCompleted("cell", 1, start, end);
        clearRetry();
        cellRecorded = true;
    }

    @Override
    public void onIdle(Date start, Date end) {
        // Identical to onCallEnded except that the direction is 2.
        recordCompleted("cell", 2, start, end);
        clearRetry();
        cellRecorded = true;
    }

    /**
     * State 0 is reported as 3 when the call is still within the window. Otherwise, on the first
     * check before any receiver event, telecom's in-call flag can turn it into 4, and the check is
     * then turned off. Example: a call that started 10 minutes ago and has completed reports 3.
     */
    public CallSnapshot buildSnapshot() {
        handleCallState(monitor.getState());
        boolean inProgressCall = withinCallWindow();
        int resolvedState = state;
        if (resolvedState == 0 && inProgressCall) resolvedState = 3;
        if (resolvedState == 0 && pendingCheck && !cellRecorded) {
            if (isInCall()) resolvedState = 4;
            pendingCheck = false;
        }
        // Only the state code is frozen. Type, direction, callStart, callEnd and answered are read
        // from the live fields on every getter call.
        final int snapshotState = resolvedState;

        return new CallSnapshot() {
            @Override
            public int getState() {
                return snapshotState;
            }

            @Override
            public String getType() {
                // A state-0 snapshot reports unknown type and direction 0.
                return isIdle() ? "unknown" : type;
            }

            @Override
            public int getDirection() {
                return isIdle() ? 0 : direction;
            }

            @Override
            public long getDuration() {
                if (isIdle() || callStart == null) return 0L;
                Date end = callEnd != null ? callEnd : new Date();
                // Gives whole seconds, truncated, and an open call is measured up to the current
                // time. Example: a start 90,500 ms ago with no end gives 90.
                return (end.getTime() - callStart.getTime()) / TimeUnit.SECONDS.toMillis(1L);
            }

            @Override
            public boolean isAnswered() {
                // Unlike type and direction, answered is not masked for state-0 snapshots.
                return answered;
            }

            public final boolean isIdle() {
                return snapshotState == 0;
            }
        };
    }

    public final void unregisterCallReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public final void unregisterListener() {
        monitor.removeListener(this);
    }

    public final void logWarning(String message) {
        reporter.reportIssue(getParameter(), zone.bi.mobile.fingerprint.api.Issue.Severity.Warning, message, 1);
    }

    @Override
    public void finalize() throws Throwable {
        try {
            stop();
        } finally {
            super.finalize();
        }
    }

    public interface CallSnapshot {
        boolean isAnswered();

        int getState();

        String getType();

        int getDirection();

        long getDuration();
    }
}
