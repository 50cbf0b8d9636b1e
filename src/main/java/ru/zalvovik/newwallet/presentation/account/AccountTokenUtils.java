/*
 * Converts customer tokens to and from androidx.work Data under three fixed string keys, and
 * checks that none of the three is empty. getWorkerData and getCustomerTokens use the same keys,
 * so a round trip returns equal strings. A key that is absent from the Data comes back as an empty
 * string.
 */
package ru.zalvovik.newwallet.presentation.account;

import androidx.work.Data;

import kotlin.Pair;
import kotlin.TuplesKt;

import ru.zalvovik.common.domain.customer.api.worker.CustomerTokens;

public abstract class AccountTokenUtils {

    /**
     * Проверка на наличие всех токенов авторизации.
     */
    public static final boolean hasAllTokens(CustomerTokens tokens) {
        return tokens.getAccessToken().length() > 0 && tokens.getRefreshToken().length() > 0
                && tokens.getPushDeviceId().length() > 0;
    }

    /**
     * Преобразователи токенов аккаунта из формата воркера аккаунта.
     */
    public static final CustomerTokens getCustomerTokens(Data data) {
        // A missing key reads back as null and becomes an empty string below, so hasAllTokens then
        // returns false; for example, Data holding only the two tokens fails the check because the
        // push device id is empty.
        String accessToken = data.getString("ACCESS_TOKEN_KEY");
        String refreshToken = data.getString("REFRESH_TOKEN_KEY");
        String pushDeviceId = data.getString("PUSH_DEVICE_ID_KEY");
        return new CustomerTokens(accessToken == null ? "" : accessToken,
                refreshToken == null ? "" : refreshToken,
                pushDeviceId != null ? pushDeviceId : "");
    }

    /**
     * Преобразователи токенов аккаунта в формат воркера аккаунта.
     */
    public static final Data getWorkerData(CustomerTokens tokens) {
        Pair[] pairs = {
                TuplesKt.to("ACCESS_TOKEN_KEY", tokens.getAccessToken()),
                TuplesKt.to("REFRESH_TOKEN_KEY", tokens.getRefreshToken()),
                TuplesKt.to("PUSH_DEVICE_ID_KEY", tokens.getPushDeviceId())
        };
        Data.Builder builder = new Data.Builder();
        // The bound 3 matches the array length, so a fourth pair would be left out unless this
        // number changes with it.
        for (int i = 0; i < 3; i++) {
            Pair pair = pairs[i];
            builder.put((String) pair.getFirst(), pair.getSecond());
        }
        return builder.build();
    }
}
