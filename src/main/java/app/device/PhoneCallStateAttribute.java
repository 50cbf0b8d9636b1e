/*
 * Reports the phone call state as a fingerprint value, combining the current audio mode with call
 * events from a PhoneStateReceiver. start registers the receiver only when READ_PHONE_STATE is
 * granted, and its callbacks update callState and lastCallTime; stop, also run from finalize,
 * unregisters it. collectValue prefers an active audio mode, then reports 3 for a call within the
 * last fifteen minutes, and otherwise returns the stored state.
 */
package app.device;

import android.content.Context;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class PhoneCallStateAttribute extends FingerprintProviderBase implements ProbeListener, PhoneStateReceiver.CallStateListener {
	/**
	 * How long after the last call event a call still counts as recent.
	 */
	public final static long callTimeoutMillis = TimeUnit.MINUTES.toMillis(15);

	public final Context context;
	/**
	 * Last known CALL_STATE_* value, written by collectValue and by the receiver callbacks.
	 */
	public int callState;
	/**
	 * Time of the most recent call event; null until one is seen, which keeps isRecentCall false.
	 */
	public Date lastCallTime;
	public PhoneStateReceiver receiver;


	public PhoneCallStateAttribute(Context context) {
		super(FingerprintParameter.PhoneCallState);

		this.context = context;
	}

	private boolean isRecentCall() {
		// Example: a lastCallTime of t counts as recent while the current time is below t plus
		// 900000 ms.
		return this.lastCallTime != null &&
				System.currentTimeMillis() < this.lastCallTime.getTime() + callTimeoutMillis;
	}

	/**
	 * Maps the current audio mode to a call state.
	 *
	 * @return call state
	 */
	private int getAudioModeState() {
		AudioManager audioManager =
				(AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		if (audioManager != null) {
			// Any mode not listed, and a missing audio service, map to idle.
			switch (audioManager.getMode()) {
				case AudioManager.MODE_RINGTONE:
					return TelephonyManager.CALL_STATE_RINGING;
				case AudioManager.MODE_IN_CALL:
				case AudioManager.MODE_IN_COMMUNICATION:
				case AudioManager.MODE_CALL_SCREENING:
				case AudioManager.MODE_CALL_REDIRECT:
				case AudioManager.MODE_COMMUNICATION_REDIRECT:
					return TelephonyManager.CALL_STATE_OFFHOOK;
			}
		}

		return TelephonyManager.CALL_STATE_IDLE;
	}

	@Override
	public Integer collectValue() {
		int result;

		int audioModeState = getAudioModeState();
		if (audioModeState != TelephonyManager.CALL_STATE_IDLE) {
			// a call is in progress: refresh the time of the last call
			this.lastCallTime = new Date();

			result = audioModeState;
		} else if (this.callState == TelephonyManager.CALL_STATE_IDLE && this.isRecentCall()) {
			result = 3;
		} else if (!PermissionChecker.hasPermission(this.context, PermissionType.READ_PHONE_STATE.getPermissionName())) {
			if (this.isRecentCall()) {
				result = 3;
			} else {
				result = TelephonyManager.CALL_STATE_IDLE;
			}
		} else {
			// With the permission and no recent idle call, the state kept by the receiver
			// callbacks is returned.
			result = this.callState;
		}

		// state 3 (recent call) is reported but never stored
		if (result != 3) {
			this.callState = result;
		}

		return result;
	}

	@Override
	public void onIdle(Date previousStartTimeUnknown, Date endTimeUnknown) {
		this.callState = TelephonyManager.CALL_STATE_IDLE;
		// PhoneStateReceiver passes the time of the change as the second argument, so the
		// recent-call window starts from it.
		this.lastCallTime = endTimeUnknown;
	}

	@Override
	public void onCallStarted(Date startTime) {
		this.callState = TelephonyManager.CALL_STATE_OFFHOOK;
		this.lastCallTime = startTime;
	}

	@Override
	public void onCallEnded(Date startTime, Date endTime) {
		this.callState = TelephonyManager.CALL_STATE_IDLE;
		this.lastCallTime = endTime;
	}

	@Override
	public void onRinging(Date startTime) {
		this.callState = TelephonyManager.CALL_STATE_RINGING;
		this.lastCallTime = startTime;
	}

	@Override
	public void onAnswered(Date startTime) {
		this.callState = TelephonyManager.CALL_STATE_OFFHOOK;
		this.lastCallTime = startTime;
	}

	@Override
	public void onRingingStopped(Date startTime) {
		this.callState = TelephonyManager.CALL_STATE_IDLE;
		// Ringing that stops unanswered records when ringing began, so the window runs from that
		// moment.
		this.lastCallTime = startTime;
	}

	@Override
	public void finalize() throws Throwable {
		try {
			// Unregistering here keeps a collected attribute from leaving its receiver registered
			// with the context.
			this.stop();
		} finally {
			super.finalize();
		}
	}

	@Override
	public void stop() {
		PhoneStateReceiver receiver = this.receiver;
		if (receiver != null) {
			this.context.unregisterReceiver(receiver);
		}

		// Cleared in every case so start can tell that no receiver is active.
		this.receiver = null;
	}

	@Override
	public void start() {
		if (!PermissionChecker.hasPermission(this.context, PermissionType.READ_PHONE_STATE.getPermissionName())) {
			return;
		}

		// A second start replaces the earlier receiver rather than registering two.
		if (this.receiver != null) {
			this.stop();
		}

		this.receiver = new PhoneStateReceiver(this);
		this.context.registerReceiver(this.receiver, PhoneStateReceiver.createFilter());
	}
}
