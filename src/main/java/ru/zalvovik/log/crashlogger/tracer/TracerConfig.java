/*
 * Builds the Tracer plugin configurations once, in the static initializer, with crash reporting
 * enabled and disk-usage monitoring enabled. getPlugins returns that same list on every call.
 */
package ru.zalvovik.log.crashlogger.tracer;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.ok.tracer.TracerConfiguration;
import ru.ok.tracer.crash.report.CrashReportConfiguration;
import ru.ok.tracer.disk.usage.DiskUsageConfiguration;

public final class TracerConfig {

    public static final TracerConfig instance = new TracerConfig();

    public static final List plugins;

    static {
        CrashReportConfiguration.Builder crashReportBuilder = new CrashReportConfiguration.Builder();
        crashReportBuilder.setEnabled(true);
        CrashReportConfiguration crashReportConfig = crashReportBuilder.build();
        DiskUsageConfiguration.Builder diskUsageBuilder = new DiskUsageConfiguration.Builder();
        diskUsageBuilder.setEnabled(true);
        diskUsageBuilder.setProbability(1000L);
        // 10^6 from PowerUtils times 120 gives 120000000, which is passed as the disk-usage
        // interesting size.
        diskUsageBuilder.setInterestingSize(PowerUtils.pow(10L, 6) * 120L);
        plugins = CollectionsKt.listOf(new TracerConfiguration[]{crashReportConfig, diskUsageBuilder.build()});
    }

    public final List getPlugins() {
        return plugins;
    }
}
