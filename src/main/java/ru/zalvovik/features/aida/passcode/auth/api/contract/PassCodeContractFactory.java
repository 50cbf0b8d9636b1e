/*
 * Public entry point that gives callers an activity-result contract, which takes
 * PassCodeAidaParams as input and returns a PassCodeResult.
 */
package ru.zalvovik.features.aida.passcode.auth.api.contract;

import androidx.activity.result.contract.ActivityResultContract;

import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult;

public interface PassCodeContractFactory {

    ActivityResultContract<PassCodeAidaParams, PassCodeResult> createContract();
}
