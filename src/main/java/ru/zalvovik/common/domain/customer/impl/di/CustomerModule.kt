/*
 * Supplies the customer feature's dependencies. Most functions take an implementation and return
 * it typed as its public interface, so callers depend only on the API types while one concrete
 * instance backs each. Two functions turn a shared Retrofit into service proxies. One builds the
 * encrypted DataStore that persists UserDataModel. The object holds no state and needs no call
 * order; whatever calls these functions supplies the instances passed in.
 */
package ru.zalvovik.common.domain.customer.impl.di

import android.content.Context

import androidx.datastore.core.DataStore

import retrofit2.Retrofit

import ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerOpenSessionUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerSessionFlowUseCase
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi
import ru.zalvovik.common.domain.customer.impl.data.api.AuthApi
import ru.zalvovik.common.domain.customer.impl.data.api.SessionApi
import ru.zalvovik.common.domain.customer.impl.data.CustomerDataStore
import ru.zalvovik.common.domain.customer.impl.data.CustomerDataSourceImpl
import ru.zalvovik.common.domain.customer.impl.data.model.UserDataModel
import ru.zalvovik.common.domain.customer.impl.domain.AuthenticationUseCase
import ru.zalvovik.common.domain.customer.impl.domain.CustomerDomainImpl
import ru.zalvovik.common.domain.customer.impl.domain.delegate.CustomerDomainDelegate
import ru.zalvovik.common.domain.customer.impl.domain.usecase.GetCustomerUseCaseImpl
import ru.zalvovik.common.domain.customer.impl.domain.usecase.CustomerUseCaseImpl
import ru.zalvovik.common.domain.customer.impl.domain.usecase.ObserveCustomerUseCaseImpl
import ru.zalvovik.core.delegate.DelegateResolver
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.data.storage.StorageSerializer

internal object CustomerModule {

    /**
     * Retrofit builds a proxy from the annotated methods of AuthApi, so this service shares the
     * base URL, client and converters of the Retrofit passed in.
     */
    fun provideCustomerApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    /**
     * AuthenticationUseCase is returned as is, so every login through CustomerOpenSessionUseCase
     * runs its invoke.
     */
    fun provideCustomerOpenSessionUseCase(useCase: AuthenticationUseCase): CustomerOpenSessionUseCase {
        return useCase
    }

    fun provideCustomerDataApi(retrofit: Retrofit): SessionApi {
        return retrofit.create(SessionApi::class.java)
    }

    fun provideCustomerRepository(repository: CustomerDataStore): CustomerSessionRepository {
        return repository
    }

    fun provideCustomerDataSource(dataSource: CustomerDataSourceImpl): CustomerSessionApi {
        return dataSource
    }

    fun provideGetCustomerUseCase(useCase: GetCustomerUseCaseImpl): CustomerLoadUseCase {
        return useCase
    }

    fun provideCustomerRefreshUseCase(useCase: CustomerUseCaseImpl): CustomerRefreshUseCase {
        return useCase
    }

    fun provideCustomerSessionFlowUseCase(useCase: ObserveCustomerUseCaseImpl): CustomerSessionFlowUseCase {
        return useCase
    }

    /**
     * StorageSerializer is used as a property delegate here; the empty UserDataModel() given as
     * defaultValue is the model the store starts from when nothing has been saved yet.
     */
    fun provideUserDataStore(context: Context): DataStore<UserDataModel> {
        val dataStoreSerializer by StorageSerializer(
            defaultValue = UserDataModel(),
            serializer = UserDataModel.serializer()
        )
        // The file name fixes where the data is kept, so renaming it leaves data saved under the
        // old name unread.
        return EncryptedDataStores.createDataStore(
            context = context,
            fileName = "user_data.json",
            serializer = dataStoreSerializer,
        )
    }

    fun provideCustomerDomain(domain: CustomerDomainImpl): CustomerDomainApi {
        return domain
    }

    /**
     * The delegate is exposed only as DelegateResolver, so it is found through that type and not
     * its own.
     */
    fun provideCustomerDelegate(delegate: CustomerDomainDelegate): DelegateResolver {
        return delegate
    }
}
