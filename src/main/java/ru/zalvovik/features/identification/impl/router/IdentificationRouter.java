/*
 * Implements identification navigation over a MainRouter by translating the VerificationStatus in
 * IdentificationParams into an AccountStatusType and opening an IdentificationScreen for it.
 * navigateTo, replaceWith and backTo each build that screen through screenFor and hand it to the
 * matching router call. getScreen supplies a default screen built from UNKNOWN status. onShow and
 * onClear both push that default screen with navigateTo, and onHide exits.
 */
package ru.zalvovik.features.identification.impl.router;

import kotlin.NoWhenBranchMatchedException;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.identification.api.IdentificationNavigation;
import ru.zalvovik.features.identification.api.IdentificationParams;
import ru.zalvovik.model.profile.VerificationStatus;
import ru.zalvovik.newwallet.presentation.account.AccountStatusType;
import ru.zalvovik.newwallet.presentation.identification.IdentificationScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class IdentificationRouter implements IdentificationNavigation {

    /**
     * Shared application router; every navigation method here forwards to it.
     */
    public final MainRouter navigator;

    public IdentificationRouter(MainRouter navigator) {
        this.navigator = navigator;
    }

    @Override
    public void navigateTo(IdentificationParams params) {
        navigator.navigateTo(screenFor(params));
    }

    @Override
    public SupportAppScreen getScreen() {
        // The default entry uses UNKNOWN status, which screenFor maps to
        // AccountStatusType.UNKNOWN.
        return screenFor(
                new IdentificationParams(VerificationStatus.UNKNOWN)
        );
    }

    @Override
    public SupportAppScreen screenFor(IdentificationParams params) {
        // For example, params with FULL_VERIFIED produce new
        // IdentificationScreen(AccountStatusType.FULL).
        VerificationStatus statusType = params.getStatusType();
        AccountStatusType accountStatusType;
        // Maps each VerificationStatus to its AccountStatusType (the verified ones to SIMPLE/FULL). A null status
        // throws NullPointerException at the switch.
        switch (statusType) {
            case ANONYMOUS:
                accountStatusType = AccountStatusType.ANONYMOUS;
                break;
            case SIMPLE_VERIFIED:
                accountStatusType = AccountStatusType.SIMPLE;
                break;
            case FULL_VERIFIED:
                accountStatusType = AccountStatusType.FULL;
                break;
            case BLOCKED:
                accountStatusType = AccountStatusType.BLOCKED;
                break;
            case UNKNOWN:
                accountStatusType = AccountStatusType.UNKNOWN;
                break;
            default:
                // Reached for any VerificationStatus constant not listed above; it throws rather
                // than leaving accountStatusType unset.
                throw new NoWhenBranchMatchedException();
        }
        return new IdentificationScreen(accountStatusType);
    }

    @Override
    public void onClear() {
        navigator.navigateTo(getScreen());
    }

    @Override
    public void replaceWith(IdentificationParams args) {
        navigator.replaceScreen(screenFor(args));
    }

    @Override
    public void backTo(IdentificationParams args) {
        navigator.backTo(screenFor(args));
    }

    @Override
    public void onShow() {
        navigator.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        navigator.exit();
    }
}
