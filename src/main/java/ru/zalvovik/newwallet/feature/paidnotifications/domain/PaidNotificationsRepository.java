/*
 * Exposes paid-notification calls as RxJava Singles by passing each ProfileService call through
 * ResponseExtensions.handleResponse; the repository keeps no state beyond the injected service.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.domain;

import io.reactivex.Single;

import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.newwallet.utils.extensions.ResponseExtensions;
import ru.zalvovik.newwallet.feature.paidnotifications.model.PaidNotificationResponse;

public final class PaidNotificationsRepository {

    public final ProfileService profileService;

    public PaidNotificationsRepository(ProfileService profileService) {
        this.profileService = profileService;
    }

    public final Single<PaidNotificationResponse> getPaidNotifications() {
        return ResponseExtensions.handleResponse(this.profileService.getPaidNotifications());
    }

    /**
     * Wraps profileService.togglePaidNotification in handleResponse, the same way
     * getPaidNotifications wraps its own call.
     */
    public final Single<PaidNotificationResponse> getPaidNotificationsHistory() {
        return ResponseExtensions.handleResponse(this.profileService.togglePaidNotification());
    }
}
