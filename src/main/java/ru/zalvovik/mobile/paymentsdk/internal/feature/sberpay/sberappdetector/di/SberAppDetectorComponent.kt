/*
 * Holds the dependencies for detecting SberPay availability, obtaining the core utilities and
 * logger components and handing their context and logger factory to a SberBankAppDetector. The
 * component itself is obtained through SingletonComponentRegistry keyed by this class.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.sberappdetector.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.sberappdetector.domain.SberBankAppDetector

internal class SberAppDetectorComponent private constructor(
  private val coreUtilsApi: CoreUtilsApi,
  private val loggerApi: LoggerApi,
 ) {

  companion object {
    /**
     * The constructor is private, so instances come only from here; the lambda given to the
     * registry is how the component gets built.
     */
    fun getOrCreate(): SberAppDetectorComponent =
      SingletonComponentRegistry.getOrCreate(SberAppDetectorComponent::class.java) {
        SberAppDetectorComponent(
          coreUtilsApi = CoreUtilsComponent.getOrCreate(),
          loggerApi = LoggerComponent.getOrCreate()
        )
      }
  }

  /**
   * Built on first access and then reused for the life of this component instance.
   */
  val sberBankAppDetector: SberBankAppDetector by lazy {
    SberBankAppDetector(coreUtilsApi.context, loggerApi.loggerFactory)
  }

}
