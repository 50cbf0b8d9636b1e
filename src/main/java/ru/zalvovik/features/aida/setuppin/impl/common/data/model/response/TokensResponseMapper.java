/*
 * Converts a token response into the domain Tokens model, passing the access, refresh and grant
 * tokens in that constructor order.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.data.model.response;

import ru.zalvovik.features.aida.setuppin.api.base.domain.model.Tokens;

public abstract class TokensResponseMapper {

    /**
     * A null response throws NullPointerException at the first getter call.
     */
    public static final Tokens toTokens(TokensResponse response) {
        return new Tokens(
                response.getAccessToken(),
                response.getRefreshToken(),
                response.getGrantToken()
        );
    }

}
