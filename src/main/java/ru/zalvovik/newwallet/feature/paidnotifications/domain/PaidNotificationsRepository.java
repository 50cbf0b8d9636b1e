package ru.zalvovik.newwallet.feature.paidnotifications.domain;

import io.reactivex.p;

import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.newwallet.utils.extensions.ResponseExtensions;

public final class PaidNotificationsRepository {

    public final ProfileService profileService;

    public PaidNotificationsRepository(ProfileService profileService) {
        this.profileService = profileService;
    }

    /**
     * Returns the service call wrapped by ResponseExtensions.handleResponse; no other mapping is
     * applied here.
     */
    public final p getPaidNotifications() {
        return ResponseExtensions.handleResponse(this.profileService.getPaidNotifications());
    }

    public final p getPaidNotificationsHistory() {
        return ResponseExtensions.handleResponse(this.profileService.togglePaidNotification());
    }
}
