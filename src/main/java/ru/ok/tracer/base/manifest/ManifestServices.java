package ru.ok.tracer.base.manifest;

import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.Set;

import kotlin.collections.y0;

import ru.ok.tracer.manifest.ManifestService;

public abstract class ManifestServices {

    public static volatile Set cachedServices;

    /**
     * Loads ManifestService implementations through ServiceLoader on the first call and caches
     * them. Later calls return the cached set without loading again.
     */
    public static final Set getServices() {
        Set set = cachedServices;
        if (set == null) {
            Set sharedSetBuilderBuild = y0.b();
            Iterator it = ServiceLoader.load(ManifestService.class, ManifestService.class.getClassLoader()).iterator();
            while (it.hasNext()) {
                sharedSetBuilderBuild.add(it.next());
            }
            cachedServices = sharedSetBuilderBuild;
            set = y0.a(sharedSetBuilderBuild);
        }
        return set;
    }
}
