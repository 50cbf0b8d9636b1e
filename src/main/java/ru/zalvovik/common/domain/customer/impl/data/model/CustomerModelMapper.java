/*
 * Converts a profile response plus a caller-supplied phone and new-user flag into the domain
 * Customer. Nullable fields get fallbacks: empty strings for user code, name and email, false for
 * email confirmation and each state flag, and an empty state list. Verification status comes from
 * toProfileState, where a BLOCKED state outranks the identification level. Balance and limits go
 * through PriceParser and are all tagged RUB.
 */
package ru.zalvovik.common.domain.customer.impl.data.model;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import ru.zalvovik.common.domain.customer.api.domain.model.Customer;
import ru.zalvovik.common.domain.customer.api.domain.model.PaymentInfo;
import ru.zalvovik.common.domain.customer.api.domain.model.PaymentLimits;
import ru.zalvovik.common.domain.customer.api.domain.model.PersonalInfo;
import ru.zalvovik.common.utils.PriceParser;
import ru.zalvovik.data.model.ProfileState;
import ru.zalvovik.model.common.Amount;
import ru.zalvovik.model.common.Currency;
import ru.zalvovik.model.common.ZalvovikMoney;
import ru.zalvovik.model.profile.VerificationStatus;

public abstract class CustomerModelMapper {

    /**
     * customerPhone is not read from the profile result: it goes into PersonalInfo as given, and
     * isNewUser is copied straight into the Customer.
     */
    public static final Customer toDomainModel(ProfileResult profileResult, String customerPhone, boolean isNewUser) {
        List<ProfileState> stateList;
        boolean paymentAllowed;
        boolean paymentBindingBlocked;
        boolean externalIdentificationAllowed;
        String userCode = profileResult.getUserCode();
        if (userCode == null) {
            userCode = "";
        }
        // identification must be non-null, because toProfileState switches on it and a switch on a
        // null enum throws NullPointerException.
        Identification identification = profileResult.getIdentification();
        List<ProfileState> states = profileResult.getStates();
        // A missing states list becomes empty so that toProfileState can call contains on it.
        if (states == null) {
            stateList = CollectionsKt.emptyList();
        } else {
            stateList = states;
        }
        VerificationStatus profileState = toProfileState(identification, stateList);
        String fullName = profileResult.getFullName();
        String name = fullName == null ? "" : fullName;
        String email = profileResult.getEmail();
        String emailValue = email == null ? "" : email;
        Boolean emailConfirmed = profileResult.getEmailConfirmed();
        boolean isEmailConfirmed = emailConfirmed != null ? emailConfirmed.booleanValue() : false;
        PersonalInfo personalInfo = new PersonalInfo(name, customerPhone, emailValue, isEmailConfirmed);
        ZalvovikMoney balance = profileResult.getBalance();
        // A null money object gives a null amount string, which is passed to PriceParser
        // unchanged; how an absent balance is represented is decided there.
        String balanceAmount = balance == null ? null : balance.getAmount();
        Amount balanceMoney = new Amount(PriceParser.parsePrice(balanceAmount), Currency.RUB);
        ZalvovikMoney dayLimit = profileResult.getDayLimit();
        String dayLimitAmount = dayLimit == null ? null : dayLimit.getAmount();
        Amount dayLimitMoney = new Amount(PriceParser.parsePrice(dayLimitAmount), Currency.RUB);
        ZalvovikMoney monthLimit = profileResult.getMonthLimit();
        String monthLimitAmount = monthLimit == null ? null : monthLimit.getAmount();
        Amount monthLimitMoney = new Amount(PriceParser.parsePrice(monthLimitAmount), Currency.RUB);
        PaymentLimits paymentLimits = new PaymentLimits(dayLimitMoney, monthLimitMoney);
        List<ProfileState> paymentStates = profileResult.getStates();
        // Each flag below re-reads the raw states rather than the defaulted list, so a null list
        // makes all three flags false.
        if (paymentStates == null) {
            paymentAllowed = false;
        } else {
            // Example: states [ALLOW_PAYMENT, BLOCKED] give paymentAllowed true and status
            // BLOCKED, because the two checks are independent.
            paymentAllowed = paymentStates.contains(ProfileState.ALLOW_PAYMENT);
        }
        List<ProfileState> bindingStates = profileResult.getStates();
        if (bindingStates == null) {
            paymentBindingBlocked = false;
        } else {
            paymentBindingBlocked = bindingStates.contains(ProfileState.PAYMENT_BINDING_BLOCKED);
        }
        PaymentInfo paymentInfo = new PaymentInfo(balanceMoney, paymentLimits, paymentAllowed, paymentBindingBlocked);
        List<ProfileState> identificationStates = profileResult.getStates();
        if (identificationStates == null) {
            externalIdentificationAllowed = false;
        } else {
            externalIdentificationAllowed = identificationStates.contains(ProfileState.ALLOW_EXTERNAL_IDENTIFICATION);
        }
        return new Customer(userCode, profileState, personalInfo, paymentInfo, isNewUser, externalIdentificationAllowed);
    }

    /**
     * BLOCKED in the list wins over any identification; otherwise each identification maps to its
     * status. Example: SIMPLE with an empty list gives SIMPLE_VERIFIED, while SIMPLE with
     * [BLOCKED] gives BLOCKED.
     */
    public static final VerificationStatus toProfileState(Identification identification, List<? extends ProfileState> list) {
        if (list.contains(ProfileState.BLOCKED)) {
            return VerificationStatus.BLOCKED;
        }
        switch (identification) {
            case NOT_IDENTIFIED:
                return VerificationStatus.ANONYMOUS;
            case SIMPLE:
                return VerificationStatus.SIMPLE_VERIFIED;
            case FULL:
                return VerificationStatus.FULL_VERIFIED;
            case UNKNOWN:
                return VerificationStatus.UNKNOWN;
            // Reached only by an identification outside the four listed cases, which throws
            // instead of returning a default.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
