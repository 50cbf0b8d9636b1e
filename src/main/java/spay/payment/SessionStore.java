/*
 * Reads a stored app token from the "session_store" preferences, which are opened through
 * SharedPreferencesRetry with an EncryptedPrefsProvider fallback. The constructor first tries to
 * build an AES256-GCM master key and keeps the outcome, success or failure, as a result object. It
 * then opens the preferences and finally sets up a lazily created read-write lock. loadAppToken
 * reads the JSON while holding the read lock and parses it with Gson after releasing it.
 */
package spay.payment;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKey;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import spay.seamlessAuth.core.data.model.entity.AppTokenEntity;

public final class SessionStore implements PrefsProvider {
   public final Context context;
   /**
    * Holds the master key outcome, either a value or a captured failure, so a key error does not
    * abort construction.
    */
   public final Object encryptedPrefsResult;
   public final SharedPreferences prefs;
   public final Lazy prefsLock;

   @Override
   public final SharedPreferences getSharedPreferences(Context context, int mode, Function0 fallback) {
      return SharedPreferencesRetry.openPreferences(this, context, mode, fallback);
   }

   @Override
   public final String getPrefsName() {
      return "session_store";
   }

   public SessionStore(Context context) {
      this.context = context;
      Object masterKeyResult;
      try {
         kotlin.t.a companion = kotlin.t.c;
         masterKeyResult = kotlin.t.b(new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build());
      } catch (Throwable error) {
         kotlin.t.a companion = kotlin.t.c;
         masterKeyResult = kotlin.t.b(ResultKt.createFailure(error));
      }

      // Assigned before prefs is opened, so it is already set when EncryptedPrefsProvider receives
      // this.
      this.encryptedPrefsResult = masterKeyResult;
      this.prefs = this.getSharedPreferences(this.context, 0, new EncryptedPrefsProvider(this));
      // The lock is created on first use; nothing in the constructor takes it.
      this.prefsLock = LazyKt.lazy(ReentrantReadWriteLock::new);
   }

   public final AppTokenEntity loadAppToken() {
      ReentrantReadWriteLock.ReadLock readLock = ((ReentrantReadWriteLock)this.prefsLock.getValue()).readLock();
      readLock.lock();
      Object parsed;
      String json;
      AppTokenEntity entity;
      try {
         SharedPreferences preferences = this.prefs;
         entity = null;
         parsed = null;
         // A null prefs or a missing key leaves json null, and the method then returns null.
         if (preferences != null) {
            json = preferences.getString(StringDecoder.decode("63324a6c636c39705a46396863484266644739725a57343d"), null);
         } else {
            json = null;
         }
      } finally {
         readLock.unlock();
      }

      // Parsing runs after unlocking, so the lock is held only for the preference read. Exceptions
      // from fromJson are caught and wrapped instead of thrown.
      if (json != null) {
         Object result;
         try {
            kotlin.t.a companion = kotlin.t.c;
            result = kotlin.t.b(GsonHolder.INSTANCE.fromJson(json, AppTokenEntity.class));
         } catch (Throwable error) {
            kotlin.t.a companion = kotlin.t.c;
            result = kotlin.t.b(ResultKt.createFailure(error));
         }

         if (!kotlin.t.g(result)) {
            parsed = result;
         }

         if (kotlin.t.g(result) || parsed == null) {
            Throwable failure = kotlin.t.e(result);
            AppTokenEntity.class.toString();
            Objects.toString(failure);
         }

         entity = (AppTokenEntity)parsed;
         parsed = entity;
      }

      return entity;
   }
}
