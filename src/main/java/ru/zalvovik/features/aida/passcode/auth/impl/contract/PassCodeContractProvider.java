/*
 * Implements PassCodeContractFactory by returning a new PassCodeActivityContract on each call;
 * ContractApiBinding exposes this class through DI.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.contract;

import androidx.activity.result.contract.ActivityResultContract;

import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams;
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeContractFactory;
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult;

public final class PassCodeContractProvider implements PassCodeContractFactory {

    @Override
    public ActivityResultContract<PassCodeAidaParams, PassCodeResult> createContract() {
        // A new instance is created for every call; the contract declares no fields, so separate
        // instances behave the same.
        return new PassCodeActivityContract();
    }
}
