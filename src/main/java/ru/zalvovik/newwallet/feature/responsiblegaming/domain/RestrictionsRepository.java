/*
 * Fetches, saves and maps a user's responsible-gaming restrictions through ProfileService, and
 * reads or sets a flag in DisplayUiStorage through suspend calls. Each network Single passes
 * through ResponseExtensions.handleResponse before callers see it. observeRestrictions then maps
 * the details into a RestrictionsInfo of title and item texts. The storage methods take the
 * caller's Continuation and return either a value or the suspension marker.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.domain;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.zalvovik.data.storage.displayui.DisplayUiStorage;
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.CreateRestrictionRequest;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.RestrictionsDetails;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.RestrictionsMapper;
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.RestrictionsInfo;
import ru.zalvovik.newwallet.utils.extensions.ResponseExtensions;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.ResponseModel;

public final class RestrictionsRepository {
   public final DisplayUiStorage storage;
   public final ProfileService profileApi;

   public RestrictionsRepository(ProfileService profileApi, DisplayUiStorage storage) {
      this.profileApi = profileApi;
      this.storage = storage;
   }

   /**
    * mapDetails and toInfo both delegate to RestrictionsMapper; observeRestrictions reaches them
    * through applyMapper.
    */
   public static RestrictionsInfo mapDetails(RestrictionsDetails details) {
      return toInfo(details);
   }

   public static final RestrictionsInfo toInfo(RestrictionsDetails details) {
      return RestrictionsMapper.toRestrictionsInfo(details);
   }

   /**
    * Unchecked cast: the mapper's result must be a RestrictionsInfo or this throws
    * ClassCastException.
    */
   public static final RestrictionsInfo applyMapper(Function1 mapper, Object value) {
      return (RestrictionsInfo) mapper.invoke(value);
   }

   public final Single<RestrictionsInfo> observeRestrictions() {
      Single<RestrictionsDetails> observable = ResponseExtensions.handleResponse(this.profileApi.getUserRestrictionInfo());
      // A new mapper lambda is built on each call and applied to the single details value the
      // Single emits.
      Function1 mapper = value -> mapDetails((RestrictionsDetails) value);
      return observable.map(item -> applyMapper(mapper, item));
   }

   public final Single<ResponseModel> observeLimits() {
      // Returns the ResponseModel without mapping, unlike observeRestrictions.
      return ResponseExtensions.handleResponse(this.profileApi.getUserRestrictionList());
   }

   /**
    * The continuation is passed straight to storage, and whatever getAnimationsEnabled (the
    * responsible-gaming info shown flag) returns is returned unchanged.
    */
   public final Object resetRestrictions(Continuation<? super Boolean> continuation) {
      return this.storage.getAnimationsEnabled(continuation);
   }

   public final Object updateRestrictions(Continuation<? super Unit> continuation) {
      Object result = this.storage.markResponsibleGamingInfoShown(continuation);
      // If storage suspended, the marker is passed up so the caller resumes later; a direct result
      // is replaced by Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Single<ResponseModel> saveRestrictions(CreateRestrictionRequest request) {
      // Sends the request unchanged and returns the Single that handleResponse produces for the
      // set call.
      return ResponseExtensions.handleResponse(this.profileApi.setUserRestriction(request));
   }
}
