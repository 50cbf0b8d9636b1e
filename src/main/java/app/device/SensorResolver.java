/*
 * Resolves a data source by asking a checker from a default factory whether it is available, and
 * caches the first checker that is. It also hands out default collector, cell ID reader and
 * numbered instances. isAvailable and isReady synchronize on the resolver, so concurrent checks
 * cannot both cache a checker. Once a checker is cached, isAvailable returns true without building
 * another. getChecker throws a FingerprintException until isAvailable has succeeded.
 */
package app.device;

import android.content.Context;

import zone.bi.mobile.fingerprint.impl.cs.DefaultSourceCollector;
import zone.bi.mobile.fingerprint.impl.cs.SourceCollector;

public final class SensorResolver implements SourceResolver {
    public final CollectorFactory factory;
    public SourceChecker activeChecker;

    public SensorResolver() {
        this.factory = createFactory();
    }

    @Override
    public synchronized boolean isAvailable(Context context) {
        boolean available = isReady();
        // Each unavailable attempt builds a fresh checker, and a checker that reports unavailable
        // is discarded, so later calls retry.
        if (!available) {
            SourceChecker checker = factory.create(context);
            available = checker.isAvailable(context);
            if (available) {
                activeChecker = checker;
            }
        }
        return available;
    }

    @Override
    public SourceCollector createCollector(Context context) {
        checkReady();
        return new DefaultSourceCollector(context);
    }

    public final void checkReady() {
        isReady();
    }

    public final CollectorFactory createFactory() {
        return new DefaultCollectorFactory();
    }

    @Override
    public Numbered createNumbered() {
        checkReady();
        return new DefaultNumbered();
    }

    @Override
    public CellIdProvider createCellIdReader() {
        checkReady();
        return new DefaultCellIdReader();
    }

    @Override
    public synchronized boolean isReady() {
        return activeChecker != null;
    }

    @Override
    public SourceChecker getChecker() {
        if (!isReady()) {
            throw new FingerprintException(CipherUtil.decryptToString(new byte[] {}));
        }
        return activeChecker;
    }
}
