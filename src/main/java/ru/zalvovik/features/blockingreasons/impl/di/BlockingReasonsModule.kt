/*
 * Dagger module that wires the blocking-reasons feature: it builds the encrypted DataStore behind
 * BlockingReasonDataStore, creates the Retrofit API, and exposes internal implementations under
 * the public api interfaces. The bind-style provider methods return their argument unchanged, so
 * one object serves as both the internal type and the interface type. Data flows from the Retrofit
 * API into the interactors, which persist it through the DataStore provided here.
 */
package ru.zalvovik.features.blockingreasons.impl.di

import android.content.Context
import androidx.datastore.core.DataStore
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.zalvovik.core.delegate.DelegateResolver
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.features.blockingreasons.api.BlockingReasonsNavigation
import ru.zalvovik.features.blockingreasons.api.BlockingReasonsProvider
import ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaSdkFactory
import ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaUserInfoProvider
import ru.zalvovik.features.blockingreasons.impl.data.BlockingReasonApi
import ru.zalvovik.features.blockingreasons.impl.data.datastore.BlockingReasonDataModel
import ru.zalvovik.features.blockingreasons.impl.data.datastore.BlockingReasonDataStore
import ru.zalvovik.features.blockingreasons.impl.domain.BlockingReasonInteractor
import ru.zalvovik.features.blockingreasons.impl.domain.BlockingReasonsRouter
import ru.zalvovik.features.blockingreasons.impl.domain.FendatiaTokenInteractor
import ru.zalvovik.features.blockingreasons.impl.domain.datastore.BlockingReasonsPreloader

@Module
internal object BlockingReasonsModule {

    @Provides
    fun provideDataStore(
        context: Context
    ): DataStore<BlockingReasonDataModel> {
        // The serializer comes from property delegation on StorageSerializer, configured with an
        // empty model as the default and the kotlinx-generated serializer for the model.
        val dataStoreSerializer by StorageSerializer(
            defaultValue = BlockingReasonDataModel(),
            serializer = BlockingReasonDataModel.serializer()
        )
        // The file name is fixed, so each DataStore provided here points at the same stored file.
        return EncryptedDataStores.createDataStore(
            context = context,
            fileName = "blocking_reasons.json",
            serializer = dataStoreSerializer
        )
    }

    @Provides
    fun provideRepository(
        dataStore: DataStore<BlockingReasonDataModel>
    ): BlockingReasonDataStore {
        return BlockingReasonDataStore(dataStore)
    }

    /**
     * The preloader is registered under the generic DelegateResolver type, so code that resolves
     * delegates receives this feature's preloader.
     */
    @Provides
    fun bindDataStoreDelegate(
        preloader: BlockingReasonsPreloader
    ): DelegateResolver {
        return preloader
    }

    @Provides
    fun bindBlockingReasonApi(
        fendatiaAttachProvider: BlockingReasonsRouter,
    ): BlockingReasonsNavigation {
        return fendatiaAttachProvider
    }

    /**
     * Retrofit generates the implementation of BlockingReasonApi from its annotated interface.
     */
    @Provides
    fun provideRemoteSource(retrofit: Retrofit): BlockingReasonApi {
        return retrofit.create(BlockingReasonApi::class.java)
    }

    /**
     * The parameter is fully qualified because the api FendatiaSdkFactory is imported under the
     * same simple name.
     */
    @Provides
    fun bindFendatiaPresenter(
        presenter: ru.zalvovik.features.blockingreasons.impl.presentation.FendatiaSdkFactory
    ): FendatiaSdkFactory {
        return presenter
    }

    @Provides
    fun bindBlockingReasonFeature(interactor: BlockingReasonInteractor): BlockingReasonsProvider {
        return interactor
    }

    @Provides
    fun bindFendatiaTokenFeature(interactor: FendatiaTokenInteractor): FendatiaUserInfoProvider {
        return interactor
    }
}
