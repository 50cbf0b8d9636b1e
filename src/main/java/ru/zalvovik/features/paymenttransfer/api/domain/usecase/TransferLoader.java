/*
 * Suspend-form loader whose continuation receives a kotlin.Result holding a String.
 */
package ru.zalvovik.features.paymenttransfer.api.domain.usecase;

import kotlin.coroutines.Continuation;

public interface TransferLoader {
    Object load(Continuation<? super kotlin.Result<String>> continuation);
}
