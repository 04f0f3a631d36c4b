package nl.brilavia.nuts;

import java.util.List;
import java.util.Map;

/**
 * A successful reply: its status code, its headers (each name with all of its values) and its
 * decoded body, which is null when the call has no return type or the reply had no body.
 *
 * @param <T> The type of the decoded body
 */
public class ApiResponse<T> {
    private final int statusCode;
    private final Map<String, List<String>> headers;
    private final T data;

    /**
     * The headers map is kept as it is passed in. When invokeAPI builds this, the status is always
     * 2xx.
     */
    public ApiResponse(int statusCode, Map<String, List<String>> headers, T data) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public T getData() {
        return data;
    }
}
