/*
 * Sends wallet-screen analytics events through AnalyticsLogger. Stored app settings decide which
 * sign-up or auth event fires, and a settings flag is cleared after it is reported. The push check
 * reports device notification status.
 */
package ru.zalvovik.features.main.wallet.impl.analytics

import ru.zalvovik.common.utils.deviceinfo.DeviceInfoSource
import ru.zalvovik.data.storage.appsettings.AppSettingsStorage
import ru.zalvovik.log.api.AnalyticsLogger

/**
 * Отчеты экрана кошелька.
 */
internal class WalletAnalytics(
    private val analytics: AnalyticsLogger,
	private val deviceInfo: DeviceInfoSource,
	private val appSettings: AppSettingsStorage,
) {

    /**
     * The analytics flag wins: if both flags are set, only SignUp_Finish is sent and the analytics
     * flag is cleared. When only onboarding is set, Auth_Finish is sent without an account type.
     */
    suspend fun reportSignUpAndAuth() {
		val analyticsEnabled = appSettings.getAnalyticsEnabled()
		val onboardingShown = appSettings.getOnboardingShown()
		if (analyticsEnabled) {
            analytics.reportEvent("SignUp_Finish", emptyMap())
			appSettings.setAnalyticsEnabled(false)
        } else if (onboardingShown) {
            analytics.reportEvent("Auth_Finish", emptyMap())
			appSettings.setPushEnabled(false) 
        }
    }

    suspend fun reportAuthFinish(identified: Boolean) {
		// Without onboarding shown, no event is sent and no setting changes.
		if (!appSettings.getOnboardingShown()) return
		val accountType = if (identified) "User" else "Newborn"
		analytics.reportEvent("Auth_Finish", mapOf(
            "account" to accountType,
        ))
		appSettings.setPushEnabled(false)
    }

    /**
     * Reports "Close" when closed is true, otherwise "Continue".
     */
    fun reportIdentificationView(closed: Boolean) {
        analytics.reportEvent("Need_Identification_View", mapOf(
            "action" to if (closed) "Close" else "Continue",
        ))

    }

    fun reportPushCheck() {
		val isAllowed = deviceInfo.areNotificationsEnabled("1003")
        analytics.reportEvent("Push_Check", mapOf(
            "status" to if (isAllowed) "Enabled" else "Disabled",
        ))
    }
}
