package ru.zalvovik.data.storage.responses;

import java.util.List;

import kotlin.coroutines.Continuation;

import ru.zalvovik.data.model.BlockedInfoContentResult;
import ru.zalvovik.data.model.HistoryFilter;
import ru.zalvovik.data.model.VerificationStatus;

/**
 * Suspend API. In saveBlockedInfo the value is a boxed Long, so null is accepted. History lists
 * are passed as raw List.
 */
public interface ResponsesStorage {
    Object clearBlockedInfo(Continuation continuation);

    Object clearHistory(Continuation continuation);

    Object getBlockedInfo(Continuation continuation);

    Object getFilteredHistory(HistoryFilter historyFilter, Continuation continuation);

    Object getHistoryResponses(Continuation continuation);

    Object saveBlockedInfo(VerificationStatus verificationStatus, Long value, BlockedInfoContentResult blockedInfoContentResult, Continuation continuation);

    Object saveHistoryResponses(List list, Continuation continuation);
}
