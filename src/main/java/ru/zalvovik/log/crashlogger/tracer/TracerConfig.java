package ru.zalvovik.log.crashlogger.tracer;

import java.util.List;

import kotlin.collections.v;
import kotlin.k0;

import ru.ok.tracer.crash.report.i;
import ru.ok.tracer.p;

public final class TracerConfig {

    public static final TracerConfig instance = new TracerConfig();

    public static final List plugins;

    static {
        i.b crashReportCompanion = i.d;
        i.a crashReportBuilder = new i.a();
        crashReportBuilder.e(true);
        k0 unit = k0.a;
        i crashReportConfig = crashReportBuilder.a();
        ru.ok.tracer.disk.usage.b.b_2 diskUsageCompanion = ru.ok.tracer.disk.usage.b.e;
        ru.ok.tracer.disk.usage.b.a diskUsageBuilder = new ru.ok.tracer.disk.usage.b.a();
        diskUsageBuilder.f(true);
        diskUsageBuilder.h(1000L);
        // Worked value: 10^6 * 120 = 120,000,000.
        diskUsageBuilder.g(PowerUtils.pow(10L, 6) * 120L);
        // The order is crash report, then disk usage. The list is built once here and getPlugins
        // returns this same list to every caller.
        plugins = v.s(new p[]{crashReportConfig, diskUsageBuilder.a()});
    }

    public final List getPlugins() {
        return plugins;
    }
}
