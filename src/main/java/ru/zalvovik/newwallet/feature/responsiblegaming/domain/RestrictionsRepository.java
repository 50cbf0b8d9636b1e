package ru.zalvovik.newwallet.feature.responsiblegaming.domain;

import io.reactivex.p;

import kotlin.coroutines.f;
import kotlin.coroutines.intrinsics.c;
import kotlin.jvm.functions.l;
import kotlin.k0;

import ru.zalvovik.data.storage.displayui.DisplayUiStorage;
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.CreateRestrictionRequest;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.RestrictionsDetails;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.RestrictionsMapper;
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.RestrictionsInfo;
import ru.zalvovik.newwallet.utils.extensions.ResponseExtensions;

/**
 * Restriction reads and saves go through ProfileService. The two continuation-taking methods go to
 * DisplayUiStorage instead.
 */
public final class RestrictionsRepository {
   public final DisplayUiStorage storage;
   public final ProfileService profileApi;

   public RestrictionsRepository(ProfileService profileApi, DisplayUiStorage storage) {
      this.profileApi = profileApi;
      this.storage = storage;
   }

   public static RestrictionsInfo mapDetails(RestrictionsDetails details) {
      return toInfo(details);
   }

   public static final RestrictionsInfo toInfo(RestrictionsDetails details) {
      return RestrictionsMapper.toRestrictionsInfo(details);
   }

   public static final RestrictionsInfo applyMapper(l mapper, Object value) {
      return (RestrictionsInfo) mapper.invoke(value);
   }

   public final p observeRestrictions() {
      // Each item emitted by the handled response goes through the mapper into a RestrictionsInfo.
      p observable = ResponseExtensions.handleResponse(this.profileApi.getUserRestrictionInfo());
      l mapper = value -> mapDetails((RestrictionsDetails) value);
      return observable.n(item -> applyMapper(mapper, item));
   }

   public final p observeLimits() {
      return ResponseExtensions.handleResponse(this.profileApi.getUserRestrictionList());
   }

   /**
    * The continuation is passed straight to storage, and whatever clearDisplay returns is returned
    * unchanged.
    */
   public final Object resetRestrictions(f continuation) {
      return this.storage.clearDisplay(continuation);
   }

   public final Object updateRestrictions(f continuation) {
      Object result = this.storage.getAnimationsEnabled(continuation);
      // The c.f() marker is passed up as is. Any other result from storage is dropped, and k0.a is
      // returned instead.
      return result == c.f() ? result : k0.a;
   }

   public final p saveRestrictions(CreateRestrictionRequest request) {
      return ResponseExtensions.handleResponse(this.profileApi.setUserRestriction(request));
   }
}
