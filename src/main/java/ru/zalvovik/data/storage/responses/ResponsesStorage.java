/*
 * Suspend API over cached server responses. It holds a list of Bookmaker entries for history, a
 * HistoryFilter, and blocked-account info made of a VerificationStatus, a Long and a
 * BlockedInfoContentResult.
 */
package ru.zalvovik.data.storage.responses;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker;
import ru.zalvovik.data.model.BlockingInfo;
import ru.zalvovik.data.model.HistoryFilter;
import ru.zalvovik.data.model.VerificationStatus;
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult;

/**
 * Suspend API. In saveBlockedInfo the value is a boxed Long, so null is accepted.
 */
public interface ResponsesStorage {
    Object clearBlockedInfo(Continuation<? super BlockingInfo> continuation);

    Object clearHistory(Continuation<? super HistoryFilter> continuation);

    Object getBlockedInfo(Continuation<? super Unit> continuation);

    /**
     * Receives the filter as an argument and resumes with Unit, so by this signature it hands back
     * no list.
     */
    Object getFilteredHistory(HistoryFilter historyFilter, Continuation<? super Unit> continuation);

    Object getHistoryResponses(Continuation<? super List<Bookmaker>> continuation);

    /**
     * Saves all three parts of the blocking state in a single call rather than one by one.
     */
    Object saveBlockedInfo(VerificationStatus verificationStatus, Long value, BlockedInfoContentResult blockedInfoContentResult, Continuation<? super Unit> continuation);

    /**
     * Takes the same List<Bookmaker> type that getHistoryResponses resumes with.
     */
    Object saveHistoryResponses(List<Bookmaker> list, Continuation<? super Unit> continuation);
}
