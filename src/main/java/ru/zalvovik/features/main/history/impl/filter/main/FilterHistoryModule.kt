/*
 * Binds the history filter implementations to the interfaces that the rest of the history feature
 * asks for, and builds the two encrypted DataStores that hold filter settings. Each provider
 * returns its argument unchanged, typed as the interface. No wrapper or new instance is made. Four
 * separate use-case classes each back one of the history source interfaces. The full filter model
 * and the temporary period model are kept in different files. This lets each be read or written
 * without touching the other.
 */
package ru.zalvovik.features.main.history.impl.filter.main

import android.content.Context
import androidx.datastore.core.DataStore
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.features.main.history.api.domain.HistoryPeriodSource
import ru.zalvovik.features.main.history.api.domain.HistorySettingsSource
import ru.zalvovik.features.main.history.api.domain.HistoryStateSource
import ru.zalvovik.features.main.history.api.domain.HistoryTypeSource
import ru.zalvovik.features.main.history.api.navigation.HistoryFilterNavigation
import ru.zalvovik.features.main.history.impl.filter.main.data.model.FilterDataModel
import ru.zalvovik.features.main.history.impl.filter.main.data.store.FilterStoreImpl
import ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore
import ru.zalvovik.features.main.history.impl.filter.main.domain.FilterPresentationUseCaseImpl
import ru.zalvovik.features.main.history.impl.filter.main.domain.FilterUseCaseImpl
import ru.zalvovik.features.main.history.impl.filter.main.domain.ResetFilterUseCase
import ru.zalvovik.features.main.history.impl.filter.main.domain.SaveDefaultFilterUseCase
import ru.zalvovik.features.main.history.impl.filter.period.FilterPeriodRouter
import ru.zalvovik.features.main.history.impl.filter.period.FilterPeriodRouterImpl
import ru.zalvovik.features.main.history.impl.filter.period.data.model.FilterPeriodDataModel
import ru.zalvovik.features.main.history.impl.filter.period.data.store.DataStorePeriodFilterStore
import ru.zalvovik.features.main.history.impl.filter.period.data.store.PeriodFilterStore

/**
 * Module declaration for filter History screen.
 */
internal object FilterHistoryModule {

    /**
     * The navigator instance itself serves as HistoryFilterNavigation, so its state is shared with
     * whoever holds FilterNavigator.
     */
    fun provideNavigation(
        navigator: FilterNavigator,
    ): HistoryFilterNavigation {
        return navigator
    }

    fun providePeriodFilter(router: FilterPeriodRouterImpl): FilterPeriodRouter {
        return router
    }

    fun provideFilterDomain(resetFilterUseCase: ResetFilterUseCase): HistoryStateSource {
        return resetFilterUseCase
    }

    /**
     * The file name must stay distinct from the period store's name, or both models would point at
     * one file.
     */
    fun provideFilterDataStore(context: Context): DataStore<FilterDataModel> {
        // The serializer comes from StorageSerializer used as a property delegate. It is given a
        // FilterDataModel built entirely from its defaults and the generated kotlinx serializer.
        val dataStoreSerializer by StorageSerializer(FilterDataModel(), FilterDataModel.serializer())
        return EncryptedDataStores.createDataStore(
            context,
            "filter_history_data.json",
            dataStoreSerializer,
        )
    }

    fun provideFilterStore(
        store: FilterStoreImpl,
    ): HistoryFilterStore {
        return store
    }

    /**
     * A period model kept apart from the main filter. It can change while editing a period without
     * altering the saved filter.
     */
    fun provideTempPeriodDataStore(context: Context): DataStore<FilterPeriodDataModel> {
        val dataStoreSerializer by StorageSerializer(FilterPeriodDataModel(), FilterPeriodDataModel.serializer())
        return EncryptedDataStores.createDataStore(
            context,
            "temp_filter_period_data.json",
            dataStoreSerializer,
        )
    }

    fun providePeriodStore(
        store: DataStorePeriodFilterStore,
    ): PeriodFilterStore {
        return store
    }

    /**
     * The source interfaces below are served by different use-case classes; replacing one changes
     * only that interface's behaviour.
     */
    fun provideHistorySettingsSource(
        filterUseCase: FilterUseCaseImpl,
    ): HistorySettingsSource {
        return filterUseCase
    }

    fun provideHistoryPeriodSource(
        filterUseCase: FilterPresentationUseCaseImpl,
    ): HistoryPeriodSource {
        return filterUseCase
    }

    fun provideHistoryTypeSource(
        useCase: SaveDefaultFilterUseCase,
    ): HistoryTypeSource {
        return useCase
    }
}
