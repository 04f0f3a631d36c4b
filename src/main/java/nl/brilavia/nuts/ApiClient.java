package nl.brilavia.nuts;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.Form;
import jakarta.ws.rs.core.GenericType;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import nl.brilavia.nuts.client.auth.Authentication;
import nl.brilavia.nuts.client.auth.HttpBearerAuth;

/**
 * Sends the API classes' requests to a node's internal API over the Jersey client, with the bodies
 * in JSON through Jackson.
 */
public class ApiClient {
    /**
     * One Jersey client serves every call made through this ApiClient.
     */
    private final Client httpClient = ClientBuilder.newClient();
    // Null properties are left out, except those whose models mark them ALWAYS (the required
    // ones); properties this version does not know are skipped when reading.
    private final ObjectMapper objectMapper = new ObjectMapper()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final HttpBearerAuth jwtBearerAuth = new HttpBearerAuth();
    /**
     * Holds only "jwtBearerAuth"; any other name in authNames gets null here and makes invokeAPI
     * throw a NullPointerException.
     */
    private final Map<String, Authentication> authentications = Map.of("jwtBearerAuth", jwtBearerAuth);
    /**
     * The default, changed through setBasePath; every call goes to this base plus the operation's
     * path.
     */
    private String basePath = "http://localhost:8081";

    public String getBasePath() {
        return basePath;
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    /**
     * Sets the token of the jwtBearerAuth scheme, which every call of the API classes names.
     */
    public ApiClient setBearerToken(String bearerToken) {
        jwtBearerAuth.setBearerToken(bearerToken);
        return this;
    }

    /**
     * URL-encodes one path segment. The result holds no '$' or '\', so the API classes can put it
     * into a path through replaceAll.
     */
    public String escapeString(String str) {
        // URLEncoder writes a space as '+', which only form bodies read as a space, so it becomes
        // %20. A literal '+' is already "%2B" by then. For example, "did:web:a b" gives
        // "did%3Aweb%3Aa%20b".
        return URLEncoder.encode(str, StandardCharsets.UTF_8).replace("+", "%20");
    }

    public String parameterToString(Object param) {
        // A null value becomes an empty string, for example in form bodies.
        return param == null ? "" : String.valueOf(param);
    }

    /**
     * The query parameters for one value: none for a null value, else the one pair.
     */
    public List<Pair> parameterToPairs(String collectionFormat, String name, Object value) {
        // A null value adds no parameter at all, not an empty one.
        if (value == null) {
            return Collections.emptyList();
        }
        return List.of(new Pair(name, parameterToString(value)));
    }

    public String selectHeaderAccept(String... accepts) {
        return jsonOrFirst(accepts);
    }

    public String selectHeaderContentType(String... contentTypes) {
        return jsonOrFirst(contentTypes);
    }

    /**
     * JSON wins whenever it is offered, in any letter case; otherwise the first type is used. With
     * no types the result is null, and invokeAPI then sends no Accept header.
     */
    private static String jsonOrFirst(String[] mediaTypes) {
        for (String mediaType : mediaTypes) {
            if (MediaType.APPLICATION_JSON.equalsIgnoreCase(mediaType)) {
                return mediaType;
            }
        }
        return mediaTypes.length == 0 ? null : mediaTypes[0];
    }

    /**
     * Sends one request and decodes a 2xx reply into returnType. Any other status, a failed
     * connection or a body that cannot be encoded or decoded throws ApiException.
     */
    public <T> ApiResponse<T> invokeAPI(String operation, String path, String method, List<Pair> queryParams, Object body,
                                        Map<String, String> headerParams, Map<String, String> cookieParams,
                                        Map<String, Object> formParams, String accept, String contentType,
                                        String[] authNames, GenericType<T> returnType, boolean isBodyNullable) throws ApiException {
        // This runs first because it may add to the query parameters, headers and cookies that the
        // loops below send.
        for (String authName : authNames) {
            authentications.get(authName).applyToParams(queryParams, headerParams, cookieParams);
        }
        WebTarget target = httpClient.target(basePath + path);
        for (Pair pair : queryParams) {
            // A WebTarget does not change; queryParam returns a new one, so the result has to be
            // kept.
            target = target.queryParam(pair.getName(), pair.getValue());
        }
        Invocation.Builder request = target.request();
        if (accept != null) {
            request = request.accept(accept);
        }
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            request = request.header(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> cookie : cookieParams.entrySet()) {
            request = request.cookie(cookie.getKey(), cookie.getValue());
        }
        try {
            Entity<?> entity = null;
            // A form body is built from formParams and body is ignored. This match is exact,
            // unlike the letter-case-free one in jsonOrFirst.
            if (MediaType.APPLICATION_FORM_URLENCODED.equals(contentType)) {
                Form form = new Form();
                formParams.forEach((name, value) -> form.param(name, parameterToString(value)));
                entity = Entity.form(form);
            } else if (body != null) {
                // The body is encoded here, so an encoding failure surfaces as an ApiException
                // with code 0.
                entity = Entity.entity(objectMapper.writeValueAsString(body), contentType);
            }
            // Closing the Response at the end of this block frees the connection, so the body is
            // read inside it.
            try (Response response = entity == null ? request.method(method) : request.method(method, entity)) {
                int status = response.getStatus();
                // The body is read before the status check, so a failed call's ApiException
                // carries it.
                String text = response.hasEntity() ? response.readEntity(String.class) : "";
                // For example, 200 and 204 pass, while 301 and 404 throw.
                if (status / 100 != 2) {
                    throw new ApiException(status, operation + " failed: " + status + " " + response.getStatusInfo().getReasonPhrase(),
                            response.getStringHeaders(), text);
                }
                // For example, a 204 reply with no body gives null data, with no decoding
                // attempted.
                T data = returnType == null || text.isEmpty()
                        ? null
                        : objectMapper.readValue(text, objectMapper.getTypeFactory().constructType(returnType.getType()));
                return new ApiResponse<>(status, response.getStringHeaders(), data);
            }
        } catch (JsonProcessingException | ProcessingException e) {
            throw new ApiException(operation + " failed: " + e.getMessage(), e);
        }
    }
}
