/*
 * Turns phone-state broadcasts into call events for a CallStateListener. onReceive maps the
 * intent's state extra to a CALL_STATE_* value and calls handleState only when it differs from the
 * previous state. handleState picks the event from the new state, the previous state and
 * callActive, then records the new state.
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import java.util.Date;

public final class PhoneStateReceiver extends BroadcastReceiver {

	public interface CallStateListener {
		void onIdle(Date previousStartTime, Date startTime);

		void onCallStarted(Date startTime);

		void onCallEnded(Date startTime, Date endTime);

		void onRinging(Date startTime);

		void onAnswered(Date startTime);

		void onRingingStopped(Date startTime);

	}

	public final CallStateListener listener;
	public int lastState = TelephonyManager.CALL_STATE_IDLE;
	public Date callStartTime;
	/**
	 * True for a call that rang first, set on ringing and on answer; false for an off-hook start
	 * straight from idle.
	 */
	public boolean callActive;

	public PhoneStateReceiver(CallStateListener listener) {
		this.listener = listener;
	}

	public static int parseState(Intent intent) {
		final String stateName = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
		// A missing or unrecognized state string counts as idle.
		if (stateName != null) {
			if (stateName.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
				return TelephonyManager.CALL_STATE_OFFHOOK;
			} else if (stateName.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
				return TelephonyManager.CALL_STATE_RINGING;
			} else {
				return TelephonyManager.CALL_STATE_IDLE;
			}
		}

		return TelephonyManager.CALL_STATE_IDLE;
	}

	public static IntentFilter createFilter() {
		final IntentFilter filter = new IntentFilter();
		filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		return filter;
	}

	public final void handleState(int nextState) {
		final Date now = new Date();
		switch (nextState) {
			case TelephonyManager.CALL_STATE_RINGING:
				callActive = true;
				callStartTime = now;
				listener.onRinging(now);
				break;

			case TelephonyManager.CALL_STATE_OFFHOOK:
				callStartTime = now;

				// Off-hook straight from idle is reported as a started call; from ringing it is an
				// answered call.
				if (lastState != TelephonyManager.CALL_STATE_RINGING) {
					callActive = false;
					listener.onCallStarted(now);
				} else {
					callActive = true;
					listener.onAnswered(now);
				}
				break;

			default:
				// Back to idle: from ringing the ring stopped unanswered; otherwise callActive
				// chooses ended or idle, so an off-hook start from idle finishes through onIdle.
				if (lastState == TelephonyManager.CALL_STATE_RINGING) {
					listener.onRingingStopped(callStartTime);
				} else if (callActive) {
					listener.onCallEnded(callStartTime, now);
				} else {
					listener.onIdle(callStartTime, now);
				}
				break;
		}
		// Recorded last so the next change is compared against this state.
		lastState = nextState;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
			int state = parseState(intent);
			if (lastState != state) {
				handleState(state);
			}
		}
	}
}
