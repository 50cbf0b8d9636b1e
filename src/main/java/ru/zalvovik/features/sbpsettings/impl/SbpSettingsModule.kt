/*
 * Dagger module for the SBP settings feature. It maps implementation classes onto the feature's
 * api interfaces, builds the Retrofit service, creates the event store and opens an encrypted
 * DataStore for the saved bank list. Methods marked @SbpSettingsScope have their result cached for
 * the life of that scoped component. The unmarked methods add no caching of their own, so Dagger
 * calls them again for each injection.
 */
package ru.zalvovik.features.sbpsettings.impl

import android.content.Context
import androidx.datastore.core.DataStore
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.zalvovik.core.delegate.DelegateResolver
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.features.captcha.api.CaptchaFactory
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory
import ru.zalvovik.features.sbpsettings.api.SbpSettingsBankRepository
import ru.zalvovik.features.sbpsettings.api.SbpSettingsFetcher
import ru.zalvovik.features.sbpsettings.api.SbpSettingsLoader
import ru.zalvovik.features.sbpsettings.api.SbpSettingsLookup
import ru.zalvovik.features.sbpsettings.api.SbpSettingsRefresher
import ru.zalvovik.features.sbpsettings.api.SbpSettingsScreenApi
import ru.zalvovik.features.sbpsettings.api.SbpSettingsStore
import ru.zalvovik.features.sbpsettings.impl.data.SbpSettingsApi
import ru.zalvovik.features.sbpsettings.impl.data.model.SbpBanksListDataModel
import ru.zalvovik.features.sbpsettings.impl.domain.DefaultBankUseCaseImpl
import ru.zalvovik.features.sbpsettings.impl.domain.PaymentOrdersUseCaseImpl
import ru.zalvovik.features.sbpsettings.impl.domain.SbpBanksRepositoryImpl
import ru.zalvovik.features.sbpsettings.impl.domain.SetDefaultBankImpl
import ru.zalvovik.features.sbpsettings.impl.domain.SetDefaultBankUseCaseImpl
import ru.zalvovik.features.sbpsettings.impl.domain.delegate.ClearBanksDelegate
import ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsEvents
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaHandler
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankConfirmCaptchaHandler
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankResendCaptchaHandler
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankCaptchaHandler
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankConfirmCaptchaHandler
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankResendCaptchaHandler
import ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteDefaultBankOtpHandler
import ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetDefaultBankOtpHandler

@Module
internal object SbpSettingsModule {

    @Provides
    fun bindSbpSettingsDomainFeature(
        impl: SetDefaultBankImpl,
    ): SbpSettingsLookup = impl

    @Provides
    fun bindSbpSettingsDelegate(
        impl: ClearBanksDelegate,
    ): DelegateResolver = impl

    /**
     * Scoped, so every consumer inside one SbpSettingsScope component receives the same
     * ScreenNavigator as SbpSettingsScreenApi.
     */
    @Provides
    @SbpSettingsScope
    fun bindSbpSettingsRouter(
        impl: ScreenNavigator,
    ): SbpSettingsScreenApi = impl

    /**
     * This confirm handler for setting a default bank is cached per component. The resend and
     * presenter handlers that follow are provided without a scope.
     */
    @Provides
    @SbpSettingsScope
    fun bindSetCaptchaCallback(
        setCaptchaHandler: SetDefaultBankConfirmCaptchaHandler,
    ): CaptchaFactory = setCaptchaHandler

    @Provides
    fun bindSetCaptchaInput(
        setCaptchaHandler: SetDefaultBankResendCaptchaHandler,
    ): CaptchaFactory = setCaptchaHandler

    @Provides
    fun bindSetCaptchaPresenter(
        setCaptchaHandler: SetDefaultBankCaptchaHandler,
    ): CaptchaFactory = setCaptchaHandler

    @Provides
    fun bindSetOtpDomain(
        setOtpHandler: SetDefaultBankOtpHandler,
    ): OtpInteractorFactory = setOtpHandler

    /**
     * Each of these four methods maps one api interface to one domain class. The parameter type,
     * not the shared parameter name banksInteractor, decides which implementation Dagger injects.
     */
    @Provides
    fun bindBanksUseCase(
        banksInteractor: SetDefaultBankUseCaseImpl,
    ): SbpSettingsFetcher = banksInteractor

    @Provides
    fun bindDefaultBankUseCase(
        banksInteractor: PaymentOrdersUseCaseImpl,
    ): SbpSettingsLoader = banksInteractor

    @Provides
    fun bindSettingsUseCase(
        banksInteractor: DefaultBankUseCaseImpl,
    ): SbpSettingsRefresher = banksInteractor

    @Provides
    fun bindSettingsInteractor(
        banksInteractor: SbpBanksRepositoryImpl,
    ): SbpSettingsBankRepository = banksInteractor

    /**
     * The confirm handler for deleting the default bank is scoped in the same way as its
     * counterpart for setting one.
     */
    @Provides
    @SbpSettingsScope
    fun bindDeleteCaptchaCallback(
        deleteCaptchaHandler: DeleteDefaultBankConfirmCaptchaHandler,
    ): CaptchaFactory = deleteCaptchaHandler

    @Provides
    fun bindDeleteCaptchaInput(
        deleteCaptchaHandler: DeleteDefaultBankResendCaptchaHandler,
    ): CaptchaFactory = deleteCaptchaHandler

    @Provides
    fun bindDeleteCaptchaPresenter(
        deleteCaptchaHandler: DeleteDefaultBankCaptchaHandler,
    ): CaptchaFactory = deleteCaptchaHandler

    @Provides
    fun bindDeleteOtpDomain(
        deleteOtpHandler: DeleteDefaultBankOtpHandler,
    ): OtpInteractorFactory = deleteOtpHandler

    /**
     * SbpSettingsEvents is constructed here rather than injected. The scope makes that single
     * instance the SbpSettingsStore shared by consumers in the same component.
     */
    @Provides
    @SbpSettingsScope
    fun provideSbpSettings(): SbpSettingsStore {
        return SbpSettingsEvents()
    }


    /**
     * Retrofit generates the SbpSettingsApi implementation from the interface's annotations.
     * Because this method is unscoped, every injection calls create again on the supplied
     * Retrofit.
     */
    @Provides
    fun provideSbpSettingsService(retrofit: Retrofit): SbpSettingsApi{
        return retrofit.create(SbpSettingsApi::class.java)
    }


    /**
     * Scoped, so the component keeps a single DataStore instance for the bank list file instead of
     * opening a new one per injection.
     */
    @Provides
    @SbpSettingsScope
    fun provideSbpBanksDataStore(
        context: Context,
    ): DataStore<SbpBanksListDataModel> {
        // StorageSerializer is used as a property delegate. It receives an empty
        // SbpBanksListDataModel as defaultValue together with the kotlinx.serialization serializer
        // generated for that model.
        val dataStoreSerializer by StorageSerializer(
            defaultValue = SbpBanksListDataModel(),
            serializer = SbpBanksListDataModel.serializer()
        )
        // Changing fileName makes previously saved bank lists unreachable.
        return EncryptedDataStores.createDataStore(
            context = context,
            fileName = "sbp_banks.json",
            serializer = dataStoreSerializer
        )
    }
}
