/*
 * Domain-level customer facade grouping profile reads, profile and phone updates, identification
 * submission, and clearing and resetting of the profile. Each method except observeState is
 * suspending and takes a continuation; observeState instead returns a Flow of Customer states to
 * collect.
 */
package ru.zalvovik.common.domain.customer.api.domain;

import java.math.BigDecimal;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import ru.zalvovik.common.domain.customer.api.domain.model.Customer;
import ru.zalvovik.data.model.ProfileState;

public interface CustomerDomainApi {

    Object getProfile(Continuation<? super Unit> continuation);

    Object getEmail(Continuation<? super String> continuation);

    Object getFullName(Continuation<? super Boolean> continuation);

    Object getPhone(Continuation<? super String> continuation);

    Object isBlocked(Continuation<? super Boolean> continuation);

    Object isPaymentAllowed(Continuation<? super Boolean> continuation);

    Object getDayLimit(Continuation<? super BigDecimal> continuation);

    Object updateProfile(Customer customer, Continuation<? super Unit> continuation);

    Object changePhone(String phone, Continuation<? super Unit> continuation);

    Object getBalance(Continuation<? super BigDecimal> continuation);

    Object clearProfile(Continuation<? super Unit> continuation);

    Object getCustomer(Continuation<? super Customer> continuation);

    /**
     * Parameters are positional, and identification and userCode are adjacent Strings, so swapping
     * them at a call site would still compile.
     */
    Object submitIdentification(BigDecimal balance, String email, List<ProfileState> profileStates, boolean emailConfirmed, String identification, String userCode, Continuation<? super Unit> continuation);

    Object getIdentification(Continuation<? super Boolean> continuation);

    Flow<Customer> observeState();

    /**
     * Resumes with a list of ProfileState values rather than Unit.
     */
    Object resetProfile(Continuation<? super List<ProfileState>> continuation);
}
