/*
 * Static DI provider that exposes a PassCodeResultEmitter as PassCodeAssist through
 * PassCodeApiModule, and throws if the module returns null.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.aida.passcode.auth.api.assist.PassCodeAssist;
import ru.zalvovik.features.aida.passcode.auth.impl.presentation.assist.PassCodeResultEmitter;

public abstract class AssistApiBinding implements Factory {

    public static PassCodeAssist provideAssistApi(PassCodeResultEmitter emitter) {
        return Preconditions.checkNotNullFromProvides(PassCodeApiModule.INSTANCE.provideAssistApi(emitter));
    }
}
