/*
 * Singleton StoreFactory that builds a StoreImpl from the given initial state, bootstrapper,
 * executor factory and reducer; the name is not passed on.
 */
package com.dravotra.mvi.subscription.store;

import com.arkivanov.mvikotlin.core.store.Bootstrapper;
import com.arkivanov.mvikotlin.core.store.Reducer;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import kotlin.jvm.functions.Function0;

// Фабрика создаёт Store (имя, стейт, бутстраппер, исполнитель, редьюсер)
public final class StoreFactoryImpl implements StoreFactory {
    public static final StoreFactoryImpl INSTANCE = new StoreFactoryImpl();

    @Override
    public final Store create(String name, Object initialState, Bootstrapper bootstrapper,
            Function0 executorFactory, Reducer reducer) {
        // StoreImpl's constructor asserts the main thread and invokes the bootstrapper at once, so
        // create must be called on the main thread.
        return new StoreImpl(initialState, bootstrapper, executorFactory, reducer);
    }
}
