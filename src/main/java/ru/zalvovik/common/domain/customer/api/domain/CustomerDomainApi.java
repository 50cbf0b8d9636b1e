package ru.zalvovik.common.domain.customer.api.domain;

import java.math.BigDecimal;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.g;

import ru.zalvovik.common.domain.customer.api.domain.model.Customer;

/**
 * Methods taking a Continuation are Kotlin suspend functions, so each returns either its result or
 * the suspension marker, hence Object.
 */
public interface CustomerDomainApi {

    Object getProfile(Continuation continuation);

    Object getEmail(Continuation continuation);

    Object getFullName(Continuation continuation);

    Object getPhone(Continuation continuation);

    Object isBlocked(Continuation continuation);

    Object isPaymentAllowed(Continuation continuation);

    Object getDayLimit(Continuation continuation);

    Object updateProfile(Customer customer, Continuation continuation);

    Object changePhone(String phone, Continuation continuation);

    Object getBalance(Continuation continuation);

    Object getLimits(Continuation continuation);

    Object submitIdentification(BigDecimal amount, String currency, List documents, boolean confirmed, String comment, String requestId, Continuation continuation);

    Object getIdentification(Continuation continuation);

    /**
     * This is the only member that does not suspend. It returns immediately.
     */
    g observeState();

    Object resetProfile(Continuation continuation);
}
