/*
 * Adds an "Authorization: Bearer" header with the stored token to the header map of each request,
 * and leaves requests unchanged while no token is set.
 */
package nl.brilavia.nuts.client.auth;

import java.util.List;
import java.util.Map;

import nl.brilavia.nuts.Pair;

/**
 * HTTP bearer authentication: sends "Authorization: Bearer &lt;token&gt;" once a token is set.
 */
public class HttpBearerAuth implements Authentication {
    private String bearerToken;

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    @Override
    public void applyToParams(List<Pair> queryParams, Map<String, String> headerParams, Map<String, String> cookieParams) {
        // A null token adds nothing, so any Authorization value already in the map stays.
        if (bearerToken != null) {
            headerParams.put("Authorization", "Bearer " + bearerToken);
        }
    }
}
