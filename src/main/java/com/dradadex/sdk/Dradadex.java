package com.dradadex.sdk;

import android.app.Application;

import com.dradadex.sdk.exc.ServerError;

/**
 * The SDK's entry point. setApplicationContext comes first, then one of the start variants; the
 * session id is known from start on and may be replaced by the server.
 */
public final class Dradadex {

    /**
     * The kinds of data the SDK gathers; each has its own collector.
     */
    public enum Type {
        DRADADEX_INNER, DRADADEX_INFO, TOUCH_EVENT, DEVICE, DISPLAY_INFO, OS, BATTERY, NETWORK, MOTION,
        DEVICE_SETTINGS, CPU, SIGNALS, BLUETOOTH, INSTALLED_APPS
    }

    private static final Dradadex INSTANCE = new Dradadex();

    private Dradadex() {
    }

    public static Dradadex getInstance() {
        return INSTANCE;
    }

    public void setApplicationContext(Application application) {
        SdkCore.init(application);
    }

    /**
     * Starts with the default server.
     */
    public void start(String apiUserName) {
        start(apiUserName, null, null);
    }

    /**
     * Starts against baseUrl (a proxy of the server) when it is not null.
     */
    public void start(String apiUserName, String baseUrl) {
        start(apiUserName, baseUrl, null);
    }

    /**
     * Only the first call starts the SDK; later calls are ignored.
     */
    public synchronized void start(String apiUserName, String baseUrl, String userId) {
        if (SdkCore.getInstance().isStarted()) return;
        ConfigReader.setStartParams(apiUserName, baseUrl, userId);
        SdkCore.getInstance().start(localSessionId());
    }

    public boolean isStarted() {
        return SdkCore.getInstance().isStarted();
    }

    /** Started and not paused (the subscription SDK's wrapper logs it). */
    public boolean isRunning() {
        return isStarted() && !SdkCore.getInstance().isSuspended();
    }

    /**
     * The id the server gave this session, else the one made on first use (before start too, so
     * requests sent before start carry the id the session then starts with). Never null.
     */
    public String getSessionId() {
        String sessionId = SdkCore.getInstance().getSessionId();
        return sessionId != null ? sessionId : localSessionId();
    }

    private static synchronized String localSessionId() {
        String sessionId = ConfigReader.getSessionId();
        if (sessionId == null) {
            sessionId = SessionIdGenerator.generateSessionId();
            ConfigReader.setSessionId(sessionId);
        }
        return sessionId;
    }

    /** The user id sent with the gathered data from now on (the 3-argument start sets it too). */
    public void setUserId(String userId) {
        ConfigReader.setUserId(userId);
    }

    /**
     * Stops periodic tracking until resume.
     */
    public void pause() {
        SdkCore.getInstance().suspend();
    }

    public void resume() {
        SdkCore core = SdkCore.getInstance();
        boolean wasSuspended = core.isSuspended();
        core.resume();
        if (wasSuspended && core.isInitialized()) {
            core.postWork(core.trackingRunnable);
        }
    }

    /**
     * Takes a data kind out of gathering; set before start, it is never collected.
     */
    public void disableDataGathering(Type type) {
        ConfigReader.disable(type);
    }

    /**
     * Tags the following requests with the event (e.g. "login") and sends a fresh fingerprint for
     * it when the SDK runs.
     */
    public void setEventId(String event, String eventId) {
        ConfigReader.setEventChannel(new EventChannel(event, eventId));
        SdkCore core = SdkCore.getInstance();
        if (core.isStarted() && core.isInitialized()) {
            core.scheduleSend(CollectionMode.FINGERPRINT);
        }
    }

    /**
     * Loads a captcha on the worker thread; the listener is called on the main thread with the
     * captcha, the throttling delay in seconds, or the error.
     */
    public void getCaptcha(DradadexCaptchaListener listener) {
        SdkCore core = SdkCore.getInstance();
        if (!core.isStarted()) {
            listener.onError(new IllegalStateException("Dradadex is not started"));
            return;
        }
        core.postWork(() -> {
            try {
                Captcha captcha = ServerClient.fetchCaptcha(ConfigReader.getApiUserName());
                if (captcha.getDelay() != null) {
                    core.postToMain(() -> listener.onThrottling(captcha.getDelay()));
                } else {
                    core.postToMain(() -> listener.onSuccess(captcha.getId(), captcha.getBitmap()));
                }
            } catch (ServerError | RuntimeException e) {
                core.postToMain(() -> listener.onError(e));
            }
        });
    }
}
