/*
 * Backs a warning dialog that has no screen state of its own, and its single action turns off
 * biometric sign-in in the app settings storage.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.presentation.NoOpEffect
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.storage.appsettings.AppSettingsStorage

internal class CollectDataWarningViewModel(
    router: MainRouter,
    private val appSettingsDataStore: AppSettingsStorage,
    activityInteractionAssistant: ActivityMessenger,
) : BaseViewModel3<NoOpEffect>(
    initialState = NoOpEffect.INSTANCE,
    router = router,
    activityMessenger = activityInteractionAssistant,
) {
    fun clearAppSettings() {
        // Only the biometric flag is written, and the write runs in viewModelScope, so it is
        // cancelled if the view model is cleared first.
        viewModelScope.launch {
            with(appSettingsDataStore) {
                setBiometricEnabled(false)
            }
        }
    }
}
