/*
 * Static DI provider that exposes PassCodeContractProvider as PassCodeContractFactory through
 * PassCodeApiModule's singleton, and throws if the module returns null.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeContractFactory;
import ru.zalvovik.features.aida.passcode.auth.impl.contract.PassCodeContractProvider;

public abstract class ContractApiBinding implements Factory {

    public static PassCodeContractFactory provideContractApi(PassCodeContractProvider provider) {
        return Preconditions.checkNotNullFromProvides(PassCodeApiModule.INSTANCE.provideContractApi(provider));
    }
}
