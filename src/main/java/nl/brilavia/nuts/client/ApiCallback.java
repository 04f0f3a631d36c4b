/*
 * Receives the outcome of one asynchronous API call. A failure comes with an ApiException and a
 * success with a typed result, both alongside the HTTP status and response headers. Upload and
 * download progress are reported separately.
 */
package nl.brilavia.nuts.client;

import java.util.List;
import java.util.Map;

import nl.brilavia.nuts.ApiException;

/**
 * Callback for asynchronous API call.
 *
 * @param <T> The return type
 */
public interface ApiCallback<T> {
    void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders);

    void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders);

    void onUploadProgress(long bytesWritten, long contentLength, boolean done);

    void onDownloadProgress(long bytesRead, long contentLength, boolean done);
}
