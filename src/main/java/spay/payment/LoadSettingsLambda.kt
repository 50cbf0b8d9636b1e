package spay.payment

import kotlinx.coroutines.Dispatchers

internal class LoadSettingsLambda(private val screenModel: SettingsScreenModel, private val settings: SettingsRequest)
{
  /**
   * Passes Dispatchers.IO to loadSettings and suspends until loadSettings returns.
   */
  suspend operator fun invoke()
  {
      screenModel.settingsUseCase.loadSettings(settings, Dispatchers.IO)
  }
}
