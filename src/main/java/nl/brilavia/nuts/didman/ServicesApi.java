/*
 * Wraps one remote HTTP API for managing services and endpoints attached to a DID, turning each
 * Java call into a single request sent through a shared ApiClient. Every operation comes as a
 * pair: a plain method that returns only the decoded body, and a WithHttpInfo variant that does
 * the work and returns the full ApiResponse. Each WithHttpInfo method first rejects null required
 * arguments, then fills path placeholders with escaped values, picks Accept and Content-Type from
 * fixed lists, names the jwtBearerAuth scheme, and hands everything to apiClient.invokeAPI. The
 * only state kept between calls is the apiClient field, so the operations need no particular call
 * order.
 */
package nl.brilavia.nuts.didman;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nl.brilavia.nuts.ApiClient;
import nl.brilavia.nuts.ApiException;
import nl.brilavia.nuts.ApiResponse;
import nl.brilavia.nuts.Configuration;
import nl.brilavia.nuts.Pair;

/**
 * Holds nothing but the client reference; each request method builds its own fresh lists and maps
 * per call, so one instance can serve any of the operations below.
 */
public class ServicesApi {
    /**
     * Read again by every request method rather than captured once, and neither final nor guarded
     * by a lock, so replacing it through setApiClient changes which client later calls go through.
     */
    private ApiClient apiClient;

    public ServicesApi() {
        // Stores the client that Configuration.getDefaultApiClient() returns at construction time;
        // because the reference is kept once, a later replacement of that default does not reach
        // this instance.
        this(Configuration.getDefaultApiClient());
    }

    public ServicesApi(ApiClient apiClient) {
        // A null client is stored as is; the first request then fails with a NullPointerException
        // when it calls escapeString on it, unless a required-parameter check throws first.
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        // Replaces the client that every subsequent request on this instance goes through.
        this.apiClient = apiClient;
    }

    public CompoundService addCompoundService(String did, CompoundServiceProperties compoundServiceProperties) throws ApiException {
        // Returns only the deserialized CompoundService; status code and headers are dropped, so
        // use the WithHttpInfo variant when they matter.
        return addCompoundServiceWithHttpInfo(did, compoundServiceProperties).getData();
    }

    /**
     * POSTs the properties as a JSON body to the compoundservice collection of the DID;
     * getCompoundServicesWithHttpInfo uses the same path and differs only in using GET with no
     * body.
     */
    public ApiResponse<CompoundService> addCompoundServiceWithHttpInfo(String did, CompoundServiceProperties compoundServiceProperties) throws ApiException {
        // verify the required parameter 'did' is set
        if (did == null) {
            // The 400 is produced locally and no request is sent; because 'did' is checked first,
            // a call with both arguments null reports 'did'.
            throw new ApiException(400, "Missing the required parameter 'did' when calling addCompoundService");
        }
        // verify the required parameter 'compoundServiceProperties' is set
        if (compoundServiceProperties == null) {
            throw new ApiException(400, "Missing the required parameter 'compoundServiceProperties' when calling addCompoundService");
        }

        // create path and map variables
        String localVarPath = "/internal/didman/v1/did/{did}/compoundservice"
                .replaceAll("\\{did}", apiClient.escapeString(did));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<>();
        // Header, cookie and form maps stay empty here; they are still created because invokeAPI
        // takes them as positional arguments.
        Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
        Map<String, String> localVarCookieParams = new LinkedHashMap<>();
        Map<String, Object> localVarFormParams = new LinkedHashMap<>();

        final String[] localVarAccepts = {
                "application/json", "application/problem+json"
        };
        // The list names the success type and the problem+json error type; selectHeaderAccept
        // reduces it to the single value used for the Accept header.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        final String[] localVarContentTypes = {
                "application/json"
        };
        // The properties object is sent as JSON, the only content type listed for this operation.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Names the authentication scheme invokeAPI should apply; each operation in this class
        // lists the same single scheme.
        String[] localVarAuthNames = new String[]{"jwtBearerAuth"};

        // The anonymous subclass keeps the type argument available at runtime, which lets the
        // response be decoded into CompoundService despite erasure.
        GenericType<CompoundService> localVarReturnType = new GenericType<CompoundService>() {};
        // The first argument is the operation identifier; the properties object is passed
        // unchanged as the request body for the client to serialize.
        return apiClient.invokeAPI("ServicesApi.addCompoundService", localVarPath, "POST", localVarQueryParams, compoundServiceProperties, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }

    public Endpoint addEndpoint(String did, EndpointProperties endpointProperties) throws ApiException {
        // Returns only the decoded Endpoint, dropping status and headers.
        return addEndpointWithHttpInfo(did, endpointProperties).getData();
    }

    /**
     * Same shape as addCompoundServiceWithHttpInfo, but targets the endpoint collection of the DID
     * and decodes an Endpoint instead.
     */
    public ApiResponse<Endpoint> addEndpointWithHttpInfo(String did, EndpointProperties endpointProperties) throws ApiException {
        // verify the required parameter 'did' is set
        if (did == null) {
            throw new ApiException(400, "Missing the required parameter 'did' when calling addEndpoint");
        }
        // verify the required parameter 'endpointProperties' is set
        if (endpointProperties == null) {
            throw new ApiException(400, "Missing the required parameter 'endpointProperties' when calling addEndpoint");
        }

        // create path and map variables
        String localVarPath = "/internal/didman/v1/did/{did}/endpoint"
                .replaceAll("\\{did}", apiClient.escapeString(did));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
        Map<String, String> localVarCookieParams = new LinkedHashMap<>();
        Map<String, Object> localVarFormParams = new LinkedHashMap<>();

        final String[] localVarAccepts = {
                "application/json", "application/problem+json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[]{"jwtBearerAuth"};

        GenericType<Endpoint> localVarReturnType = new GenericType<Endpoint>() {};
        // The path here is the prefix that updateEndpoint and deleteEndpointsByType extend with a
        // type segment.
        return apiClient.invokeAPI("ServicesApi.addEndpoint", localVarPath, "POST", localVarQueryParams, endpointProperties, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }

    public void deleteEndpointsByType(String did, String type) throws ApiException {
        // The ApiResponse is discarded, so a caller learns only whether an ApiException was
        // thrown.
        deleteEndpointsByTypeWithHttpInfo(did, type);
    }

    /**
     * Both values are escaped separately and substituted in order, did first, then type; for did D
     * and type T the path becomes /internal/didman/v1/did/D/endpoint/T with each value in its
     * escaped form.
     */
    public ApiResponse<Void> deleteEndpointsByTypeWithHttpInfo(String did, String type) throws ApiException {
        // verify the required parameter 'did' is set
        if (did == null) {
            throw new ApiException(400, "Missing the required parameter 'did' when calling deleteEndpointsByType");
        }
        // verify the required parameter 'type' is set
        if (type == null) {
            throw new ApiException(400, "Missing the required parameter 'type' when calling deleteEndpointsByType");
        }

        // create path and map variables
        String localVarPath = "/internal/didman/v1/did/{did}/endpoint/{type}"
                .replaceAll("\\{did}", apiClient.escapeString(did))
                .replaceAll("\\{type}", apiClient.escapeString(type));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
        Map<String, String> localVarCookieParams = new LinkedHashMap<>();
        Map<String, Object> localVarFormParams = new LinkedHashMap<>();

        final String[] localVarAccepts = {
                "application/problem+json"
        };
        // Only problem+json is listed because no success body is decoded; the null return type
        // passed to invokeAPI below means nothing is read into an object.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        final String[] localVarContentTypes = {

        };
        // The array is empty because DELETE sends no body; the body argument to invokeAPI is null.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[]{"jwtBearerAuth"};

        // With a null body and a null return type, the result is typed Void and carries no data to
        // read.
        return apiClient.invokeAPI("ServicesApi.deleteEndpointsByType", localVarPath, "DELETE", localVarQueryParams, null, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, null, false);
    }

    public void deleteService(String id) throws ApiException {
        // The response is discarded; only a thrown ApiException signals a problem to the caller.
        deleteServiceWithHttpInfo(id);
    }

    /**
     * Addresses a service by its id alone, with no DID in the path, unlike the other operations in
     * this class.
     */
    public ApiResponse<Void> deleteServiceWithHttpInfo(String id) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException(400, "Missing the required parameter 'id' when calling deleteService");
        }

        // create path and map variables
        String localVarPath = "/internal/didman/v1/service/{id}"
                .replaceAll("\\{id}", apiClient.escapeString(id));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
        Map<String, String> localVarCookieParams = new LinkedHashMap<>();
        Map<String, Object> localVarFormParams = new LinkedHashMap<>();

        final String[] localVarAccepts = {
                "application/problem+json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        final String[] localVarContentTypes = {

        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[]{"jwtBearerAuth"};

        return apiClient.invokeAPI("ServicesApi.deleteService", localVarPath, "DELETE", localVarQueryParams, null, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, null, false);
    }

    public EndpointResponse getCompoundServiceEndpoint(String did, String compoundServiceType, String endpointType, String accept, Boolean resolve) throws ApiException {
        // accept and resolve may be null; only the three path values are checked as required.
        return getCompoundServiceEndpointWithHttpInfo(did, compoundServiceType, endpointType, accept, resolve).getData();
    }

    /**
     * Substitutes did, compoundServiceType and endpointType in that order; for did D, compound
     * type C and endpoint type E the path is
     * /internal/didman/v1/did/D/compoundservice/C/endpoint/E with each value escaped.
     */
    public ApiResponse<EndpointResponse> getCompoundServiceEndpointWithHttpInfo(String did, String compoundServiceType, String endpointType, String accept, Boolean resolve) throws ApiException {
        // verify the required parameter 'did' is set
        if (did == null) {
            throw new ApiException(400, "Missing the required parameter 'did' when calling getCompoundServiceEndpoint");
        }
        // verify the required parameter 'compoundServiceType' is set
        if (compoundServiceType == null) {
            throw new ApiException(400, "Missing the required parameter 'compoundServiceType' when calling getCompoundServiceEndpoint");
        }
        // verify the required parameter 'endpointType' is set
        if (endpointType == null) {
            throw new ApiException(400, "Missing the required parameter 'endpointType' when calling getCompoundServiceEndpoint");
        }

        // create path and map variables
        String localVarPath = "/internal/didman/v1/did/{did}/compoundservice/{compoundServiceType}/endpoint/{endpointType}"
                .replaceAll("\\{did}", apiClient.escapeString(did))
                .replaceAll("\\{compoundServiceType}", apiClient.escapeString(compoundServiceType))
                .replaceAll("\\{endpointType}", apiClient.escapeString(endpointType));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<>();
        // resolve is a single Boolean, so it goes into the query string through parameterToPairs
        // with an empty collection format.
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "resolve", resolve));

        Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
        // The caller's accept value is added only when non-null; it sits in the header map
        // alongside the separately computed localVarAccept, and both are handed to invokeAPI.
        if (accept != null)
            localVarHeaderParams.put("accept", apiClient.parameterToString(accept));

        Map<String, String> localVarCookieParams = new LinkedHashMap<>();
        Map<String, Object> localVarFormParams = new LinkedHashMap<>();

        final String[] localVarAccepts = {
                "application/json", "text/plain", "application/problem+json"
        };
        // text/plain is listed besides JSON, so the server may answer in either form, while the
        // result is still decoded as EndpointResponse.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        final String[] localVarContentTypes = {

        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[]{"jwtBearerAuth"};

        GenericType<EndpointResponse> localVarReturnType = new GenericType<EndpointResponse>() {};
        return apiClient.invokeAPI("ServicesApi.getCompoundServiceEndpoint", localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }

    public List<CompoundService> getCompoundServices(String did) throws ApiException {
        // Returns only the decoded list of compound services.
        return getCompoundServicesWithHttpInfo(did).getData();
    }

    /**
     * Lists the compound services of a DID with GET on the same path addCompoundService POSTs to.
     */
    public ApiResponse<List<CompoundService>> getCompoundServicesWithHttpInfo(String did) throws ApiException {
        // verify the required parameter 'did' is set
        if (did == null) {
            throw new ApiException(400, "Missing the required parameter 'did' when calling getCompoundServices");
        }

        // create path and map variables
        String localVarPath = "/internal/didman/v1/did/{did}/compoundservice"
                .replaceAll("\\{did}", apiClient.escapeString(did));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
        Map<String, String> localVarCookieParams = new LinkedHashMap<>();
        Map<String, Object> localVarFormParams = new LinkedHashMap<>();

        final String[] localVarAccepts = {
                "application/json", "application/problem+json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        final String[] localVarContentTypes = {

        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[]{"jwtBearerAuth"};

        // The anonymous GenericType carries the element type CompoundService past erasure, so the
        // decoder knows what each list item should become.
        GenericType<List<CompoundService>> localVarReturnType = new GenericType<List<CompoundService>>() {};
        return apiClient.invokeAPI("ServicesApi.getCompoundServices", localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }

    public CompoundService updateCompoundService(String did, String type, CompoundServiceProperties compoundServiceProperties) throws ApiException {
        // Returns only the updated CompoundService from the response.
        return updateCompoundServiceWithHttpInfo(did, type, compoundServiceProperties).getData();
    }

    /**
     * Replaces the compound service of the given type with PUT: the type in the path selects which
     * one, the body carries the new properties. Checks run in did, type, properties order, so the
     * first null among them names the error.
     */
    public ApiResponse<CompoundService> updateCompoundServiceWithHttpInfo(String did, String type, CompoundServiceProperties compoundServiceProperties) throws ApiException {
        // verify the required parameter 'did' is set
        if (did == null) {
            throw new ApiException(400, "Missing the required parameter 'did' when calling updateCompoundService");
        }
        // verify the required parameter 'type' is set
        if (type == null) {
            throw new ApiException(400, "Missing the required parameter 'type' when calling updateCompoundService");
        }
        // verify the required parameter 'compoundServiceProperties' is set
        if (compoundServiceProperties == null) {
            throw new ApiException(400, "Missing the required parameter 'compoundServiceProperties' when calling updateCompoundService");
        }

        // create path and map variables
        String localVarPath = "/internal/didman/v1/did/{did}/compoundservice/{type}"
                .replaceAll("\\{did}", apiClient.escapeString(did))
                .replaceAll("\\{type}", apiClient.escapeString(type));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
        Map<String, String> localVarCookieParams = new LinkedHashMap<>();
        Map<String, Object> localVarFormParams = new LinkedHashMap<>();

        final String[] localVarAccepts = {
                "application/json", "application/problem+json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[]{"jwtBearerAuth"};

        GenericType<CompoundService> localVarReturnType = new GenericType<CompoundService>() {};
        // Unlike the GET and DELETE calls, this passes the properties object as the body together
        // with a JSON content type.
        return apiClient.invokeAPI("ServicesApi.updateCompoundService", localVarPath, "PUT", localVarQueryParams, compoundServiceProperties, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }

    public Endpoint updateEndpoint(String did, String type, EndpointProperties endpointProperties) throws ApiException {
        // Returns only the updated Endpoint from the response.
        return updateEndpointWithHttpInfo(did, type, endpointProperties).getData();
    }

    /**
     * PUTs new properties to the endpoint of the given type; the path is identical to the one
     * deleteEndpointsByTypeWithHttpInfo builds, and only the method, body and decoded type differ.
     */
    public ApiResponse<Endpoint> updateEndpointWithHttpInfo(String did, String type, EndpointProperties endpointProperties) throws ApiException {
        // verify the required parameter 'did' is set
        if (did == null) {
            throw new ApiException(400, "Missing the required parameter 'did' when calling updateEndpoint");
        }
        // verify the required parameter 'type' is set
        if (type == null) {
            throw new ApiException(400, "Missing the required parameter 'type' when calling updateEndpoint");
        }
        // verify the required parameter 'endpointProperties' is set
        if (endpointProperties == null) {
            throw new ApiException(400, "Missing the required parameter 'endpointProperties' when calling updateEndpoint");
        }

        // create path and map variables
        String localVarPath = "/internal/didman/v1/did/{did}/endpoint/{type}"
                .replaceAll("\\{did}", apiClient.escapeString(did))
                .replaceAll("\\{type}", apiClient.escapeString(type));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
        Map<String, String> localVarCookieParams = new LinkedHashMap<>();
        Map<String, Object> localVarFormParams = new LinkedHashMap<>();

        final String[] localVarAccepts = {
                "application/json", "application/problem+json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[]{"jwtBearerAuth"};

        GenericType<Endpoint> localVarReturnType = new GenericType<Endpoint>() {};
        // The response is decoded into an Endpoint through the captured generic type, and the full
        // ApiResponse is returned to the caller.
        return apiClient.invokeAPI("ServicesApi.updateEndpoint", localVarPath, "PUT", localVarQueryParams, endpointProperties, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType, false);
    }
}
