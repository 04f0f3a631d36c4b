package nl.brilavia.nuts;

import java.util.List;
import java.util.Map;

/**
 * A failed API call. The code is the HTTP status of the server's reply, 400 for a required
 * argument that the caller left null (nothing is sent then), and 0 when no reply came.
 */
public class ApiException extends Exception {
    private final int code;
    private final Map<String, List<String>> responseHeaders;
    private final String responseBody;

    /**
     * Headers and body are null, because no reply is behind this code.
     */
    public ApiException(int code, String message) {
        this(code, message, null, null);
    }

    public ApiException(int code, String message, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    /**
     * Code 0 marks a call that got no reply, or whose body could not be encoded or decoded.
     * Headers and body are null.
     */
    public ApiException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
        this.responseHeaders = null;
        this.responseBody = null;
    }

    public int getCode() {
        return code;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
