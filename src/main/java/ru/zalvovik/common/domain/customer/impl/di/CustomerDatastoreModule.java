/*
 * Static provider that asks the CustomerModule singleton for a user DataStore built from the
 * Context; Dagger's provides check throws if the module returns null.
 */
package ru.zalvovik.common.domain.customer.impl.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CustomerDatastoreModule implements Factory {
    public static DataStore provideCustomerDatastore(Context context) {
        return (DataStore) Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideUserDataStore(context));
    }
}
