/*
 * Suspend-form use case that takes a transfer type plus an amount and a channel as strings; its
 * continuation receives a kotlin.Result holding a String.
 */
package ru.zalvovik.features.paymenttransfer.api.domain.usecase;

import kotlin.coroutines.Continuation;

import ru.zalvovik.features.paymenttransfer.api.TransferType;

public interface TransferRequestUseCase {
    Object execute(TransferType transferType, String amount, String channel, Continuation<? super kotlin.Result<String>> continuation);
}
