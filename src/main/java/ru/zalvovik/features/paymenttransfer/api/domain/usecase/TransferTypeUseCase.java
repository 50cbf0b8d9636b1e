/*
 * Suspend-form use case that, for one TransferType, resumes with a kotlin.Result holding a list of
 * ChannelModel values, the type that ChannelMapper builds.
 */
package ru.zalvovik.features.paymenttransfer.api.domain.usecase;

import kotlin.coroutines.Continuation;

import ru.zalvovik.features.paymenttransfer.api.TransferType;
import ru.zalvovik.features.paymenttransfer.api.domain.model.ChannelModel;

public interface TransferTypeUseCase {
    Object execute(TransferType transferType, Continuation<? super kotlin.Result<? extends java.util.List<ChannelModel>>> continuation);
}
