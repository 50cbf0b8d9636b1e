/*
 * Sends collected data and captcha requests to the API and applies what the server returns.
 * Fingerprint and tracking sends record how long the request took and pass the response to
 * handleServerResponse, which may replace the session ID and apply new config. Fingerprint
 * failures are recorded in the preference history and may be retried on SdkCore's worker handler
 * with a randomized delay. Tracking failures are dropped.
 */
package com.dradadex.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Pair;

import com.dradadex.sdk.exc.ServerError;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ServerClient {
    
    /**
     * Request times in milliseconds, null until the first successful send. lastTrackingDuration
     * feeds SdkCore.trackingTask.
     */
    public static Integer lastFingerprintDuration;
    public static Integer lastTrackingDuration;

    public static Captcha fetchCaptcha(String clientId) throws ServerError {
        try {
            String suffix = String.format("/api/%1s/captcha/generate", clientId);
            URL url = ApiUrlBuilder.buildApiUrl(suffix);
            final ApiClient.Response response = ApiClient.fetch(url);
            // Status 429 is accepted alongside 200 because it carries a body with a wait time
            // instead of a captcha.
            if (response.getStatusCode() != HttpURLConnection.HTTP_OK && response.getStatusCode() != 429) {
                throw new ServerError(String.format("Server respond with non-success status code: %d, %s",
                        response.getStatusCode(), response.getBody()));
            }

            final JSONObject body = new JSONObject(response.getBody());
            if (response.getStatusCode() == 429) {
                int delay = body.getInt("delay_sec");
                return new Captcha(delay);
            } else {
                final String captchaId = body.getString("captcha_id");
                final byte[] decoded = Base64.decode(body.getString("picture"), Base64.DEFAULT);
                // BitmapFactory returns null when the decoded bytes are not an image, and that
                // null is passed to Captcha as is.
                Bitmap bmp = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                return new Captcha(captchaId, bmp);
            }
        } catch (JSONException e) {
            throw new ServerError("Cannot parse captcha response: " + e.getMessage(), e);
        } catch (IOException e) {
            throw new ServerError("Cannot get captcha from server: " + e.getMessage(), e);
        }
    }

    public static String verifyCaptcha(String captchaId, String userInput) throws ServerError,
            ApiErrors.ChallengeException, ApiErrors.VerificationException, NoSuchAlgorithmException, JSONException {
        try {
            JSONObject captchaVerificationJSON = new JSONObject()
                    .put("captcha_id", captchaId)
                    .put("answer", userInput);
            URL url = ApiUrlBuilder.buildApiUrl("/api/v1/captcha/verify");
            // The captcha calls pass false as the last argument, whereas the fingerprint and
            // tracking sends pass true.
            String rawResponse = ApiClient.sendDataMaybeEncrypted(url, captchaVerificationJSON.toString(), false);
            return rawResponse;
        } catch (IOException e) {
            throw new ServerError("Cannot verify captcha on server", e);
        }
    }

    public static String verifyClickCaptcha(String captchaId, Collection<Pair<Integer, Integer>> clicks) throws ServerError,
            ApiErrors.ChallengeException, ApiErrors.VerificationException, NoSuchAlgorithmException, JSONException {
        try {
            final JSONArray jsonArray = new JSONArray();
            // Each click becomes an {"x", "y"} object. An empty collection sends an empty "clicks"
            // array.
            for (Pair<Integer, Integer> click : clicks)
                jsonArray.put(new JSONObject().put("x", click.first).put("y", click.second));

            JSONObject captchaVerificationJSON = new JSONObject()
                    .put("captcha_id", captchaId)
                    .put("answer", new JSONObject()
                            .put("clicks", jsonArray));
            URL url = ApiUrlBuilder.buildApiUrl("/api/v2/captcha/verify");
            String rawResponse = ApiClient.sendDataMaybeEncrypted(url, captchaVerificationJSON.toString(), false);
            return rawResponse;
        } catch (IOException e) {
            throw new ServerError("Cannot verify captcha on server", e);
        }
    }

    public static void sendFingerprint(final JSONObject payload) {
        try {
            final long t0 = System.currentTimeMillis();

            final String apiRelativeUrl = ConfigReader.get(ConfigurationKey.SERVER_FINGERPRINT_SUFFIX);
            URL url = ApiUrlBuilder.buildApiUrl(apiRelativeUrl);
            String json = DataProcessor.getInstance().isPrettyPrint() ? payload.toString(2) : payload.toString();
            String response = ApiClient.sendDataMaybeEncrypted(url, json, true);

            // The duration and the stored last-fingerprint time are updated only after the request
            // returns without throwing.
            lastFingerprintDuration = Math.toIntExact(System.currentTimeMillis() - t0);
            SdkCore.getStore().updateLastFingerprintTime();
            handleServerResponse(response);
        } catch (ServerError e) {
            EventCounter.getInstance().incrementSecondary();
            saveFailedFingerprint();
            // A ServerError is retried only when it reports itself as retriable. Among other
            // exceptions, only IOException, ChallengeException and VerificationException are
            // retried. A retry that fails goes through this same path again, adding another
            // history entry and possibly another retry.
            if (e.isRetriable()) {
                scheduleRetry(payload);
            }
            Throwable actualError = e.getCause() != null ? e.getCause() : e;
            actualError.getMessage();
        } catch (Exception e) {
            EventCounter.getInstance().incrementSecondary();
            saveFailedFingerprint();
            if (e instanceof IOException || e instanceof ApiErrors.ChallengeException
                    || e instanceof ApiErrors.VerificationException) {
                scheduleRetry(payload);
            }
            e.getMessage();
        }
    }

    public static void saveFailedFingerprint() {
        try {
            JSONObject report = new JSONObject()
                    .put("tid", ConfigReader.getSessionId())
                    .put("t", System.currentTimeMillis())
                    .put("isSuccess", false);
            // Failed sends add an entry with isSuccess false, and the store trims the history to
            // the four newest entries.
            SdkCore.getStore().addFingerprintHistory(report);
        } catch(Exception e) {
            Logger.warn("cannot save fp history to SharedPreferences", e);
        }
    }

    public static void scheduleRetry(JSONObject json) {
        long minDelay = ConfigParser.parseInterval(ConfigReader.get(ConfigurationKey.MAX_REQUEST_DELAY));
        float randFactor = ConfigParser.randomFactor(1.0f, 10.0f);
        // The base delay from MAX_REQUEST_DELAY is scaled by the random factor and rounded. A base
        // of 1000 with a factor of 2.5 posts the retry after 2500 ms, using the same payload.
        int retryDelay = Math.round(minDelay * randFactor);
        SdkCore.getInstance().postDelayed(() -> retryFingerprint(json), retryDelay);
    }

    public static void retryFingerprint(JSONObject json) {
        ServerClient.sendFingerprint(json);
    }

    public static void sendTracking(final JSONObject payload) {
        try {
            final long t0 = System.currentTimeMillis();

            final String apiRelativeUrl = ConfigReader.get(ConfigurationKey.SERVER_TRACKING_SUFFIX);
            URL url = ApiUrlBuilder.buildApiUrl(apiRelativeUrl);
            String json = DataProcessor.getInstance().isPrettyPrint() ? payload.toString(2) : payload.toString();
            String response = ApiClient.sendDataMaybeEncrypted(url, json, true);
            ServerClient.lastTrackingDuration = Math.toIntExact(System.currentTimeMillis() - t0);
            handleServerResponse(response);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static Integer getLastFingerprintDuration() {
        return lastFingerprintDuration;
    }

    public static Integer getLastTrackingDuration() {
        return lastTrackingDuration;
    }

    public static void handleServerResponse(final String str) {
        try {
            final JSONObject json = new JSONObject(str);
            // A non-empty "encrypted" field replaces SdkCore's session ID and triggers the alerts
            // listener. The whole response object is then passed to ConfigReader.applyConfig. A
            // body that is not JSON is only logged.
            final String sessionId = json.optString("encrypted", "");
            if (!sessionId.isEmpty()) {
                SdkCore.getInstance().setSessionId(sessionId);
            }
            ConfigReader.applyConfig(json);
        } catch (Exception e) {
            Logger.info("Cannot process server response");
        }
    }
}
