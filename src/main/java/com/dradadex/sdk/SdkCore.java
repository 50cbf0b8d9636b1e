/*
 * Coordinates the SDK through a single instance. init() stores the context; start() creates a
 * worker thread and posts initInternal, which builds the preference store, loads the config,
 * starts the collectors, queues a fingerprint and begins the periodic tracking loop. Collection
 * and sending run on the worker handler: gatherData queries every collector concurrently and
 * merges their results into one JSON object, and collectAndSend passes it to ServerClient.
 * Activity and app-state events are forwarded to the collectors once started and initialized are
 * both true.
 */
package com.dradadex.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dradadex.sdk.AppStateTracker.AppState;
import com.dradadex.sdk.exc.DradadexInitializationException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

class SdkCore {

    public static final SdkCore INSTANCE = new SdkCore();
    /**
     * Maps Dradadex.Type to BaseCollector. It is null until createCollectors runs on the worker
     * thread.
     */
    public Map collectors;
    public Handler mainHandler, workerHandler;

    public boolean started = false;
    /**
     * Set only after the collectors exist, so the lifecycle hooks never iterate a null map.
     */
    public boolean initialized = false;
    public boolean suspended = false;

    /**
     * Zero means nothing has been sent yet. onLifecycleChanged relies on this for
     * lastFingerprintTime.
     */
    public Long lastTrackingTime = 0L, lastFingerprintTime = 0L;
    // Single instance so that pending tracking callbacks can be removed
    public final Runnable trackingRunnable = this::trackingTask;
    public String sessionId;
    public Context context;
    public DradadexAlertsListener alertsListener;
    public PreferenceStore store;

    private SdkCore() {
    }

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public static PreferenceStore getStore() {
        return INSTANCE.store;
    }

    public static void init(Context context) {
        SdkCore instance = INSTANCE;
        // Only the first context is kept; later calls are ignored.
        if (instance.context != null) return;

        instance.context = context;
    }

    public final void createCollectors() {
        this.collectors = new HashMap<>();
        collectors.put(Dradadex.Type.DRADADEX_INNER, new InnerCollector(this.context));
        collectors.put(Dradadex.Type.DRADADEX_INFO, new InfoCollector(this.context));
        collectors.put(Dradadex.Type.TOUCH_EVENT, new TouchCollector(this.context));
        collectors.put(Dradadex.Type.DEVICE, new DeviceCollector(this.context));
        collectors.put(Dradadex.Type.DISPLAY_INFO, new DisplayInfo(this.context));
        collectors.put(Dradadex.Type.OS, new OsCollector(this.context));
        collectors.put(Dradadex.Type.BATTERY, new BatteryCollector(this.context));
        collectors.put(Dradadex.Type.NETWORK, new NetworkCollector(this.context));
        collectors.put(Dradadex.Type.MOTION, new MotionCollector(this.context));

        collectors.put(Dradadex.Type.DEVICE_SETTINGS, new DeviceSettingsInfo(this.context));
        collectors.put(Dradadex.Type.CPU, new CpuCollector(this.context));
        collectors.put(Dradadex.Type.SIGNALS, new SignalsCollector(this.context));

        collectors.put(Dradadex.Type.BLUETOOTH, new BluetoothCollector(this.context));

        // Every type switched off through Dradadex.disableDataGathering is taken out of the map
        // and stopped. Only the types that remain are started and later collected.
        for (Dradadex.Type type : ConfigReader.getDisabledTypes()) {
            BaseCollector collector = (BaseCollector) collectors.remove(type);
            if (collector != null) {
                collector.stop();
            }
        }

        // Only collectors still in the map are started.
        for (Object obj : collectors.values()) {
            ((BaseCollector) obj).start();
        }
    }

    public void trackingTask() {
        // Returning here also skips the re-post below, so the periodic loop ends. resume() only
        // clears the flag and does not post the task again.
        if (suspended) return;

        int minTrackingInterval = ConfigParser.parseInterval(ConfigReader.get(ConfigurationKey.TRACKING_MIN_INTERVAL));
        Integer trackingDuration = ServerClient.getLastTrackingDuration();
        if (trackingDuration != null) {
            // The last tracking request time in milliseconds is multiplied by 60 to raise the
            // floor. A request that took 500 ms gives 30000, which replaces a smaller configured
            // minimum.
            minTrackingInterval = Integer.max(minTrackingInterval, trackingDuration * 60);
        }

        int maxTrackingInterval = ConfigParser.parseInterval(ConfigReader.get(ConfigurationKey.TRACKING_MAX_INTERVAL));
        // Removing the pending copy first keeps at most one tracking run queued. The re-post
        // happens before the background and interval checks, so the loop keeps ticking even when
        // this run sends nothing.
        workerHandler.removeCallbacks(trackingRunnable);
        postDelayed(trackingRunnable, maxTrackingInterval);

        if (AppStateTracker.getAppState() == AppStateTracker.AppState.BACKGROUND) return;

        if (System.currentTimeMillis() - lastTrackingTime < minTrackingInterval) return;

        lastTrackingTime = System.currentTimeMillis();
        scheduleSend(CollectionMode.TRACKING);
    }

    public void postWork(Runnable action) {
        workerHandler.post(action);
    }

    public void postToMain(Runnable action) {
        mainHandler.post(action);
    }

    public void postDelayed(Runnable action, int delay) {
        workerHandler.postDelayed(action, delay);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public boolean isStarted() {
        return started;
    }

    public void start(String sessId) {
        // Throws DradadexInitializationException if init() was never called.
        if (context == null) {
            throw new DradadexInitializationException();
        }

        ConfigReader.setSessionId(sessId);

        if (alertsListener == null) {
            alertsListener = ConfigParser.defaultAlertsListener();
        }

        HandlerThread handlerThread = new HandlerThread("DradadexHandlerThread");
        handlerThread.setUncaughtExceptionHandler((t, e) -> {
            SdkCore.onUncaughtException(t, e);
        });
        handlerThread.start();
        this.workerHandler = new Handler(handlerThread.getLooper());
        this.mainHandler = new Handler(context.getMainLooper());

        // initInternal runs on the worker thread, so started becomes true before initialized. This
        // is why the lifecycle hooks check both flags.
        workerHandler.post(this::initInternal);

        started = true;
        Logger.info("Dradadex started with sessionId=" + ConfigReader.getSessionId());

        FingerprintSetup.init(getContext());
        SensorHasher.warmUp();
    }

    public static void onUncaughtException(Thread t, Throwable e) {
        Logger.warn("UncaughtException", e);
    }

    /**
     * The store must exist before any send, because ServerClient records history and timestamps
     * through getStore(). The first tracking run fires only after the configured maximum interval.
     */
    public final void initInternal() {
        PerfTracer.getInstance().start("init_spref");
        this.store = new PreferenceStore(this.context);
        PerfTracer.getInstance().stop("init_spref");

        PerfTracer.getInstance().start("init_cfg");
        ConfigReader.init(this.context);
        PerfTracer.getInstance().stop("init_cfg");

        PerfTracer.getInstance().start("init_suppl");
        this.createCollectors();
        PerfTracer.getInstance().stop("init_suppl");
        initialized = true;

        scheduleSend(CollectionMode.FINGERPRINT);

        String trackingInterval = ConfigReader.get(ConfigurationKey.TRACKING_MAX_INTERVAL);
        postDelayed(trackingRunnable, ConfigParser.parseInterval(trackingInterval));
    }

    public void scheduleSend(final CollectionMode type) {
        // Every send is posted to the single worker thread, so it runs in order with the tracking
        // task and with retries.
        postWork(() -> collectAndSend(type));
    }

    /**
     * Starts every collector's collectFor on AsyncRunner, then waits for each result in turn. The
     * result is returned even when a later step throws, in which case it may be only partly
     * filled.
     */
    public final synchronized JSONObject gatherData(final CollectionMode mode) {
        String prefix = mode == CollectionMode.FINGERPRINT ? "fp" : "tr";
        PerfTracer.getInstance().start(prefix);
        final JSONObject result = new JSONObject();
        try {
            final Map<Dradadex.Type, Future<Object>> futures = new HashMap<>();

            PerfTracer.getInstance().start(String.format("%s_spawn", prefix));
            for (final Object o : collectors.entrySet()) {
                final Map.Entry entry = (Map.Entry) o;
                futures.put((Dradadex.Type) entry.getKey(), AsyncRunner.submit(
                    () -> ((BaseCollector) entry.getValue()).collectFor(mode)));
            }
            PerfTracer.getInstance().stop(String.format("%s_spawn", prefix));

            for (final Object o : futures.entrySet()) {
                final Map.Entry<Dradadex.Type, Future<Object>> task = (Map.Entry) o;
                String typeName = task.getKey().name().toLowerCase();
                Object value;
                try {
                    PerfTracer.getInstance().start(String.format("%s_%s", prefix, typeName));
                    // The inner collector is awaited without a limit; every other collector gets
                    // up to two seconds. A timeout or failure is logged and the entry is left out,
                    // as is a null value.
                    value = task.getKey().equals(Dradadex.Type.DRADADEX_INNER) ? task.getValue().get() : task.getValue().get(2, TimeUnit.SECONDS);
                    PerfTracer.getInstance().stop(String.format("%s_%s", prefix, typeName));

                    if (value == null) continue;
                } catch (Exception e) {
                    PerfTracer.getInstance().stop(String.format("%s_%s", prefix, typeName));
                    Logger.warn("Cannot gather " + mode + " data for " + task.getKey(), e);
                    continue;
                }

                // The inner collector's fields go to the top level of the result
                if (typeName.equals(Dradadex.Type.DRADADEX_INNER.name().toLowerCase())) {
                    // A non-object value throws ClassCastException, which the outer catch logs and
                    // counts. Keys merged here can overwrite top-level entries, and HashMap
                    // iteration order decides which write wins.
                    final JSONObject jsonObj = (JSONObject) value;
                    final Iterator<String> keys = jsonObj.keys();
                    while (keys.hasNext()) {
                        final String key = keys.next();
                        result.put(key, jsonObj.get(key));
                    }
                } else {
                    // Other collectors are stored under their lowercase type name, so DISPLAY_INFO
                    // becomes "display_info".
                    result.put(typeName, value);
                }
            }

            final DataProcessor processor = DataProcessor.getInstance();
            if (mode == CollectionMode.FINGERPRINT) {
                PerfTracer.getInstance().start(String.format("%s_enrich", prefix));
                FingerprintEnricher.enrich(result);
                PerfTracer.getInstance().stop(String.format("%s_enrich", prefix));
                processor.process(result);
            }

            if (mode == CollectionMode.TRACKING) {
                processor.processTracking(result);
            }
        } catch (Exception e) {
            Logger.error("Error gather data for " + (mode == CollectionMode.FINGERPRINT ? "Fingerprint" : "Track"), e);
            EventCounter.getInstance().incrementPrimary();
        }

        PerfTracer.getInstance().stop(prefix);
        return result;
    }

    public void resume() {
        this.suspended = false;
    }

    public void suspend() {
        this.suspended = true;
    }

    public void onActivityStarted(final Activity activity) {
        if (!started || !initialized) {
            return;
        }

        for (final Object val : this.collectors.values()) {
            ((BaseCollector) val).onActivityStarted(activity);
        }
    }

    public void onActivityResumed(final Activity activity) {
        if (!started || !initialized) {
            return;
        }

        for (final Object val : this.collectors.values()) {
            ((BaseCollector) val).onActivityResumed(activity);
        }
    }

    public void onActivityPaused(final Activity activity) {
        if (!started || !initialized) {
            return;
        }

        for (final Object val : this.collectors.values()) {
            ((BaseCollector) val).onActivityPaused(activity);
        }
    }

    public void onLifecycleChanged(final AppState state) {
        if (!started || !initialized) {
            return;
        }

        // Collectors are notified before any send is scheduled.
        for (final Object val : this.collectors.values()) {
            ((BaseCollector) val).onLifecycleChanged(state);
        }

        if (state == AppState.FOREGROUND_VISIBLE) {
            long fpInterval = ConfigParser.parseInterval(ConfigReader.get(ConfigurationKey.FINGERPRINT_MIN_INTERVAL));
            // A fingerprint is resent on return to the visible foreground only if one was sent
            // before and more than the minimum interval has passed. For example, with a 60000
            // interval and the last send 90000 ms ago, one is queued.
            if (lastFingerprintTime != 0 && System.currentTimeMillis() - lastFingerprintTime > fpInterval) {
                this.scheduleSend(CollectionMode.FINGERPRINT);
            }
        }

        if (state == AppState.BACKGROUND) {
            // Going to the background always queues a tracking send, bypassing the minimum
            // interval that trackingTask applies.
            this.scheduleSend(CollectionMode.TRACKING);
        }
    }

    public final void collectAndSend(final CollectionMode type) {
        // While the circuit breaker is open, nothing is gathered or sent and the timestamps stay
        // unchanged.
        if (CircuitBreaker.getInstance().isOpen()) return;

        final JSONObject data = gatherData(type);

        if(type == CollectionMode.TRACKING) {
            // The timestamps are set before the send, so a send that fails still counts toward the
            // interval checks.
            lastTrackingTime = System.currentTimeMillis();
            ServerClient.sendTracking(data);
        }
        if (type == CollectionMode.FINGERPRINT) {
            lastFingerprintTime = System.currentTimeMillis();
            ServerClient.sendFingerprint(data);
        }
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        // The listener is called on the main thread. start() fills in a default listener when none
        // was set.
        postToMain(() -> notifyAlert(sessionId));
    }

    public void  setAlertsListener(DradadexAlertsListener alertsListener) {
        this.alertsListener = alertsListener;
    }

    public final void notifyAlert(String sessionId) {
        alertsListener.handle(sessionId);
    }

    public String getSessionId() {
        return sessionId;
    }

    public Context getContext() {
        return context;
    }

}
