package nl.brilavia.nuts.client.auth;

import java.util.List;
import java.util.Map;

import nl.brilavia.nuts.Pair;

/**
 * Implementations add credentials by changing the passed query, header and cookie collections in
 * place, so these must be mutable.
 */
public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     *
     * @param queryParams  List of query parameters
     * @param headerParams Map of header parameters
     * @param cookieParams Map of cookie parameters
     */
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams, Map<String, String> cookieParams);
}
