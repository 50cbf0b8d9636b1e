/*
 * Reports one fixed analytics event through the injected logger each time trackBannerTap is
 * called, passing only the event name.
 */
package ru.zalvovik.features.main.wallet.impl.components.game;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class GameBannerAnalytics {

    public final AnalyticsLogger logger;

    public GameBannerAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public final void trackBannerTap() {
        AnalyticsLogger.reportEvent$default(this.logger, "Banner_Tapayte_i_pobezhdayte_elovyy_dzhekpot", null, 2, null);
    }
}
