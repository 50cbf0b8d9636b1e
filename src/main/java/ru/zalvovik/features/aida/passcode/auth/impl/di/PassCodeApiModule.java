/*
 * Singleton module that upcasts three implementations to their public interfaces:
 * PassCodeResultEmitter to PassCodeAssist, PassCodeRouter to PassCodeFlowRouter, and
 * PassCodeContractProvider to PassCodeContractFactory. Each method returns its argument unchanged.
 * AssistApiBinding, RouterApiBinding and ContractApiBinding call these methods through INSTANCE
 * and add the null check.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.di;

import ru.zalvovik.features.aida.passcode.auth.api.assist.PassCodeAssist;
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeContractFactory;
import ru.zalvovik.features.aida.passcode.auth.api.router.PassCodeFlowRouter;
import ru.zalvovik.features.aida.passcode.auth.impl.contract.PassCodeContractProvider;
import ru.zalvovik.features.aida.passcode.auth.impl.presentation.assist.PassCodeResultEmitter;
import ru.zalvovik.features.aida.passcode.auth.impl.router.PassCodeRouter;

public final class PassCodeApiModule {

    public static final PassCodeApiModule INSTANCE = new PassCodeApiModule();

    public final PassCodeAssist provideAssistApi(PassCodeResultEmitter emitter) {
        return emitter;
    }

    public final PassCodeFlowRouter provideRouterApi(PassCodeRouter router) {
        return router;
    }

    public final PassCodeContractFactory provideContractApi(PassCodeContractProvider provider) {
        return provider;
    }
}
