package app.device;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Semaphore;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap;

public class CameraProbe extends FingerprintProviderBase {
    public final SerializableMap availabilityMap = new SerializableMap();
    public Semaphore cameraSemaphore;
    public final CameraManager cameraManager;
    public final CameraManager.AvailabilityCallback availabilityCallback = new CameraManager.AvailabilityCallback() {
        public final void updateAvailability(String cameraId, boolean unavailable) {
            CameraProbe.this.availabilityMap.put(cameraId, unavailable);
            CameraProbe.this.cameraSemaphore.release();
        }

        @Override // android.hardware.camera2.CameraManager.AvailabilityCallback
        public void onCameraAvailable(String cameraId) {
            super.onCameraAvailable(cameraId);
            updateAvailability(cameraId, false);
        }

        @Override // android.hardware.camera2.CameraManager.AvailabilityCallback
        public void onCameraUnavailable(String cameraId) {
            super.onCameraUnavailable(cameraId);
            updateAvailability(cameraId, true);
        }
    };

    public CameraProbe(Context context) {
        super(FingerprintParameter.CameraUse);
        this.cameraManager = (CameraManager) context.getSystemService("camera");
    }

    @Override // app.device.FingerprintProviderBase
    public Boolean collectValue() {
        try {
            // Starts at 1 - cameraCount, so acquire() waits for one callback per camera
            this.cameraSemaphore = new Semaphore(1 - this.cameraManager.getCameraIdList().length, true);
            HandlerThread handlerThread = new HandlerThread("some");
            handlerThread.start();
            Handler handler = new Handler(handlerThread.getLooper());
            this.cameraManager.registerAvailabilityCallback(this.availabilityCallback, handler);
            try {
                this.cameraSemaphore.acquire();
            } finally {
                this.cameraManager.unregisterAvailabilityCallback(this.availabilityCallback);
                handlerThread.getLooper().quit();
            }
        } catch (Throwable ignored) {
        }
        return Boolean.valueOf(this.availabilityMap.containsValue(Boolean.TRUE) && this.availabilityMap.containsValue(Boolean.FALSE));
    }
}
