package ru.ok.tracer.upload;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.io.File;
import java.util.Map;

import kotlin.collections.MapsKt;

import ru.ok.tracer.ProfilerState;
import ru.ok.tracer.TracerHub;
import ru.ok.tracer.base.compat.CompatVersions;
import ru.ok.tracer.base.compat.PackageCompat;

public final class UploadScheduler {

    public static final UploadScheduler instance = new UploadScheduler();

    /**
     * Packs this app's version code together with the trace details into the worker's input data.
     * Throws NameNotFoundException if the package lookup fails.
     */
    public final void enqueueUpload(Context context, ProfilerState tracer, File traceFile, boolean keepAlive,
                                    String sdkVer, Long appUid, Map<String, Object> params
    ) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = PackageCompat.getPackageInfoCompat(context.getPackageManager(), context.getPackageName(), 0);
        long version = CompatVersions.getLongVersionCode(packageInfo);
        Data request = SampleUploadWorker.instance.buildInputData(
                tracer, traceFile, keepAlive, sdkVer, appUid, version, params
        );

        // Outside debug mode, upload only on an unmetered network under relaxed device conditions
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        if (!TracerHub.Companion.getConfig().isDebug()) {
            constraintsBuilder
                    .setRequiresBatteryNotLow(true)
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresStorageNotLow(true);
        }
        // In debug mode no constraints are set, so the work may run as soon as WorkManager allows.
        Constraints constraints = constraintsBuilder.build();

        OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(SampleUploadWorker.class)
                .setConstraints(constraints)
                .setInputData(request)
                .build();

        // Each call enqueues a separate one-time request, so repeated calls produce repeated
        // uploads.
        WorkManager.getInstance(context).enqueue(uploadWorkRequest);
    }

    /**
     * Default-argument bridge: each set bit in mask marks a parameter to default. Bit 8 sets
     * keepAlive to true, 16 sets sdkVer to null, 32 sets appUid to null and 64 sets params to an
     * empty map. Example: a mask of 72 (8 | 64) keeps the given sdkVer and appUid.
     */
    public static void enqueueUpload$default(UploadScheduler uploadScheduler, Context context, ProfilerState profilerState, File file, boolean keepAlive, String sdkVer, Long appUid, Map map, int mask, Object marker) throws PackageManager.NameNotFoundException {
        if ((mask & 8) != 0) {
            keepAlive = true;
        }
        if ((mask & 16) != 0) {
            sdkVer = null;
        }
        if ((mask & 32) != 0) {
            appUid = null;
        }
        if ((mask & 64) != 0) {
            map = MapsKt.emptyMap();
        }
        uploadScheduler.enqueueUpload(context, profilerState, file, keepAlive, sdkVer, appUid, map);
    }
}
