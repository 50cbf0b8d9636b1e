/*
 * Finds BuildInfo implementations through ServiceLoader on the first call and keeps them in a
 * volatile field, so later calls skip the lookup.
 */
package ru.ok.tracer.base.manifest;

import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.Set;

import kotlin.collections.SetsKt;

import ru.ok.tracer.manifest.BuildInfo;

public abstract class ManifestServices {

    public static volatile Set cachedServices;

    public static final Set<BuildInfo> getServices() {
        Set set = cachedServices;
        if (set == null) {
            Set sharedSetBuilderBuild = SetsKt.createSetBuilder();
            // Uses BuildInfo's own class loader, so only providers visible to that loader are
            // found.
            Iterator it = ServiceLoader.load(BuildInfo.class, BuildInfo.class.getClassLoader()).iterator();
            while (it.hasNext()) {
                sharedSetBuilderBuild.add(it.next());
            }
            cachedServices = sharedSetBuilderBuild;
            set = SetsKt.build(sharedSetBuilderBuild);
        }
        return set;
    }
}
