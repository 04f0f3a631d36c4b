package nl.brilavia.nuts.auth.v2;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import nl.brilavia.nuts.ApiClient;
import nl.brilavia.nuts.ApiException;
import nl.brilavia.nuts.ApiResponse;
import nl.brilavia.nuts.Configuration;

/**
 * Client for the v2 auth endpoints. Each operation has a plain form that returns only the decoded
 * body and a WithHttpInfo form that returns the full ApiResponse; the plain form always delegates
 * to the other.
 */
public class AuthApi {
  /**
   * Not final: setApiClient swaps the client for every later call made through this instance.
   */
  private ApiClient apiClient;

  public AuthApi() {
    // Falls back to the default client from Configuration, so base path and credentials come from
    // whatever that client holds.
    this(Configuration.getDefaultApiClient());
  }

  public AuthApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return apiClient;
  }

  public void setApiClient(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * Create a DPoP proof for the given locally held private key.
   * @param kid Key identifier of the key used to create the DPoP proof. (required)
   * @param dpoPRequest  (required)
   * @return DPoPResponse
   * @throws ApiException if fails to make API call
   */
  public DPoPResponse createDPoPProof(String kid, DPoPRequest dpoPRequest) throws ApiException {
    // Drops status and headers; use createDPoPProofWithHttpInfo when those are needed.
    return createDPoPProofWithHttpInfo(kid, dpoPRequest).getData();
  }

  /**
   * Create a DPoP proof for the given locally held private key.
   * @param kid Key identifier of the key used to create the DPoP proof. (required)
   * @param dpoPRequest  (required)
   * @return ApiResponse&lt;DPoPResponse&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<DPoPResponse> createDPoPProofWithHttpInfo(String kid, DPoPRequest dpoPRequest) throws ApiException {
    // The DPoP request object is sent as the JSON body, and kid goes into the path.
    Object localVarPostBody = dpoPRequest;

    // verify the required parameter 'kid' is set
    if (kid == null) {
      // Thrown locally before any HTTP call, so a 400 here means a null argument, not a server
      // reply.
      throw new ApiException(400, "Missing the required parameter 'kid' when calling createDPoPProof");
    }

    // verify the required parameter 'dpoPRequest' is set
    if (dpoPRequest == null) {
      throw new ApiException(400, "Missing the required parameter 'dpoPRequest' when calling createDPoPProof");
    }


    // create path and map variables
    String localVarPath = "/internal/auth/v2/dpop/{kid}"
      .replaceAll("\\{" + "kid" + "}", apiClient.escapeString(kid));

    // The escaped kid was put into the path through replaceAll, whose replacement text treats '$'
    // and '\' as special, so escapeString output must contain neither. These maps stay empty for
    // this call.
    Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
    Map<String, String> localVarCookieParams = new LinkedHashMap<>();
    Map<String, Object> localVarFormParams = new LinkedHashMap<>();

    
    // Only JSON is accepted in the reply.
    String localVarAccept = apiClient.selectHeaderAccept(
      "application/json"
    );

    
    String localVarContentType = apiClient.selectHeaderContentType(
      "application/json"
    );

    // Names the auth scheme ApiClient applies to this request; every operation in this class uses
    // the same jwtBearerAuth scheme.
    String[] localVarAuthNames = new String[] { "jwtBearerAuth" };


    // An anonymous subclass lets the full generic type survive erasure, so the reply can be
    // decoded into DPoPResponse.
    GenericType<DPoPResponse> localVarReturnType = new GenericType<DPoPResponse>() {};

    // The first argument names the operation, and the empty list means no query parameters.
    return apiClient.invokeAPI(
        "AuthApi.createDPoPProof",
        localVarPath,
        "POST",
        new ArrayList<>(),
        localVarPostBody,
        localVarHeaderParams,
        localVarCookieParams,
        localVarFormParams,
        localVarAccept,
        localVarContentType,
        localVarAuthNames,
        localVarReturnType,
        false);
  }
  /**
   * Introspect an access token as an external resource server.
   * @param token Contains the token that the caller wants checked. (required)
   * @return TokenIntrospectionResponse
   * @throws ApiException if fails to make API call
   */
  public TokenIntrospectionResponse introspectAccessToken(String token) throws ApiException {
    // Drops status and headers; use introspectAccessTokenWithHttpInfo when those are needed.
    return introspectAccessTokenWithHttpInfo(token).getData();
  }

  /**
   * Introspect an access token as an external resource server.
   * @param token Contains the token that the caller wants checked. (required)
   * @return ApiResponse&lt;TokenIntrospectionResponse&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<TokenIntrospectionResponse> introspectAccessTokenWithHttpInfo(String token) throws ApiException {
    // There is no body object, because the token is sent as a form field instead.
    Object localVarPostBody = null;

    // verify the required parameter 'token' is set
    if (token == null) {
      // A null token fails here with a local 400 before anything is sent.
      throw new ApiException(400, "Missing the required parameter 'token' when calling introspectAccessToken");
    }


    // create path and map variables
    String localVarPath = "/internal/auth/v2/accesstoken/introspect";

    Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
    Map<String, String> localVarCookieParams = new LinkedHashMap<>();
    Map<String, Object> localVarFormParams = new LinkedHashMap<>();


    // The token goes in the form, not the path or query, so it stays out of the URL.
    localVarFormParams.put("token", token);

    String localVarAccept = apiClient.selectHeaderAccept(
      "application/json"
    );

    
    // Must stay form-urlencoded to match the form field above. The body object is null, so the
    // form is the whole payload.
    String localVarContentType = apiClient.selectHeaderContentType(
      "application/x-www-form-urlencoded"
    );

    String[] localVarAuthNames = new String[] { "jwtBearerAuth" };


    // Keeps the generic type at runtime for decoding the introspection reply.
    GenericType<TokenIntrospectionResponse> localVarReturnType = new GenericType<TokenIntrospectionResponse>() {};

    return apiClient.invokeAPI(
        "AuthApi.introspectAccessToken",
        localVarPath,
        "POST",
        new ArrayList<>(),
        localVarPostBody,
        localVarHeaderParams,
        localVarCookieParams,
        localVarFormParams,
        localVarAccept,
        localVarContentType,
        localVarAuthNames,
        localVarReturnType,
        false);
  }
  /**
   * Introspect an access token as an external resource server, returning the extended introspection response.
   * @param token The token to introspect. (required)
   * @return ExtendedTokenIntrospectionResponse
   * @throws ApiException if fails to make API call
   */
  public ExtendedTokenIntrospectionResponse introspectAccessTokenExtended(String token) throws ApiException {
    // Same as introspectAccessToken, but returns the extended response type.
    return introspectAccessTokenExtendedWithHttpInfo(token).getData();
  }

  /**
   * Introspect an access token as an external resource server, returning the extended introspection response.
   * @param token The token to introspect. (required)
   * @return ApiResponse&lt;ExtendedTokenIntrospectionResponse&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<ExtendedTokenIntrospectionResponse> introspectAccessTokenExtendedWithHttpInfo(String token) throws ApiException {
    // Same form-based request as introspectAccessToken; only the path and return type differ.
    Object localVarPostBody = null;

    // verify the required parameter 'token' is set
    if (token == null) {
      throw new ApiException(400, "Missing the required parameter 'token' when calling introspectAccessTokenExtended");
    }


    // create path and map variables
    String localVarPath = "/internal/auth/v2/accesstoken/introspect_extended";

    Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
    Map<String, String> localVarCookieParams = new LinkedHashMap<>();
    Map<String, Object> localVarFormParams = new LinkedHashMap<>();


    // Uses the same 'token' form field as the plain introspection call.
    localVarFormParams.put("token", token);

    String localVarAccept = apiClient.selectHeaderAccept(
      "application/json"
    );

    
    // Form-urlencoded, to match the form field set above.
    String localVarContentType = apiClient.selectHeaderContentType(
      "application/x-www-form-urlencoded"
    );

    String[] localVarAuthNames = new String[] { "jwtBearerAuth" };


    GenericType<ExtendedTokenIntrospectionResponse> localVarReturnType = new GenericType<ExtendedTokenIntrospectionResponse>() {};

    return apiClient.invokeAPI(
        "AuthApi.introspectAccessTokenExtended",
        localVarPath,
        "POST",
        new ArrayList<>(),
        localVarPostBody,
        localVarHeaderParams,
        localVarCookieParams,
        localVarFormParams,
        localVarAccept,
        localVarContentType,
        localVarAuthNames,
        localVarReturnType,
        false);
  }
  /**
   * Create a session to perform the OpenID4VCI flow for credential issuance.
   * @param subjectID The subject parameter is used to identify the user(proxy) that will act as the OAuth client later in the flow. (required)
   * @param requestOpenid4VCICredentialIssuanceRequest  (required)
   * @return RedirectResponse
   * @throws ApiException if fails to make API call
   */
  public RedirectResponse requestOpenid4VCICredentialIssuance(String subjectID, RequestOpenid4VCICredentialIssuanceRequest requestOpenid4VCICredentialIssuanceRequest) throws ApiException {
    return requestOpenid4VCICredentialIssuanceWithHttpInfo(subjectID, requestOpenid4VCICredentialIssuanceRequest).getData();
  }

  /**
   * Create a session to perform the OpenID4VCI flow for credential issuance.
   * @param subjectID The subject parameter is used to identify the user(proxy) that will act as the OAuth client later in the flow. (required)
   * @param requestOpenid4VCICredentialIssuanceRequest  (required)
   * @return ApiResponse&lt;RedirectResponse&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<RedirectResponse> requestOpenid4VCICredentialIssuanceWithHttpInfo(String subjectID, RequestOpenid4VCICredentialIssuanceRequest requestOpenid4VCICredentialIssuanceRequest) throws ApiException {
    // The request object is the JSON body, and subjectID only goes into the path.
    Object localVarPostBody = requestOpenid4VCICredentialIssuanceRequest;

    // verify the required parameter 'subjectID' is set
    if (subjectID == null) {
      // Both arguments are checked before the path is built, so a null subjectID never reaches
      // escapeString.
      throw new ApiException(400, "Missing the required parameter 'subjectID' when calling requestOpenid4VCICredentialIssuance");
    }

    // verify the required parameter 'requestOpenid4VCICredentialIssuanceRequest' is set
    if (requestOpenid4VCICredentialIssuanceRequest == null) {
      throw new ApiException(400, "Missing the required parameter 'requestOpenid4VCICredentialIssuanceRequest' when calling requestOpenid4VCICredentialIssuance");
    }


    // create path and map variables
    String localVarPath = "/internal/auth/v2/{subjectID}/request-credential"
      .replaceAll("\\{" + "subjectID" + "}", apiClient.escapeString(subjectID));

    Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
    Map<String, String> localVarCookieParams = new LinkedHashMap<>();
    Map<String, Object> localVarFormParams = new LinkedHashMap<>();

    
    // Also accepts application/problem+json, the media type for error details, besides plain JSON.
    String localVarAccept = apiClient.selectHeaderAccept(
      "application/json", 
      "application/problem+json"
    );

    
    String localVarContentType = apiClient.selectHeaderContentType(
      "application/json"
    );

    String[] localVarAuthNames = new String[] { "jwtBearerAuth" };


    // Successful replies are decoded into RedirectResponse.
    GenericType<RedirectResponse> localVarReturnType = new GenericType<RedirectResponse>() {};

    return apiClient.invokeAPI(
        "AuthApi.requestOpenid4VCICredentialIssuance",
        localVarPath,
        "POST",
        new ArrayList<>(),
        localVarPostBody,
        localVarHeaderParams,
        localVarCookieParams,
        localVarFormParams,
        localVarAccept,
        localVarContentType,
        localVarAuthNames,
        localVarReturnType,
        false);
  }
  /**
   * Requests an access token for use by the client.
   * @param subjectID The subject parameter identities the user(proxy) that acts as the external client. (required)
   * @param serviceAccessTokenRequest  (required)
   * @return TokenResponse
   * @throws ApiException if fails to make API call
   */
  public TokenResponse requestServiceAccessToken(String subjectID, ServiceAccessTokenRequest serviceAccessTokenRequest) throws ApiException {
    return requestServiceAccessTokenWithHttpInfo(subjectID, serviceAccessTokenRequest).getData();
  }

  /**
   * Requests an access token for use by the client.
   * @param subjectID The subject parameter identities the user(proxy) that acts as the external client. (required)
   * @param serviceAccessTokenRequest  (required)
   * @return ApiResponse&lt;TokenResponse&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<TokenResponse> requestServiceAccessTokenWithHttpInfo(String subjectID, ServiceAccessTokenRequest serviceAccessTokenRequest) throws ApiException {
    // The request object is the JSON body, and subjectID fills the path placeholder.
    Object localVarPostBody = serviceAccessTokenRequest;

    // verify the required parameter 'subjectID' is set
    if (subjectID == null) {
      // Checked before escapeString is called on it while building the path.
      throw new ApiException(400, "Missing the required parameter 'subjectID' when calling requestServiceAccessToken");
    }

    // verify the required parameter 'serviceAccessTokenRequest' is set
    if (serviceAccessTokenRequest == null) {
      throw new ApiException(400, "Missing the required parameter 'serviceAccessTokenRequest' when calling requestServiceAccessToken");
    }


    // create path and map variables
    String localVarPath = "/internal/auth/v2/{subjectID}/request-service-access-token"
      .replaceAll("\\{" + "subjectID" + "}", apiClient.escapeString(subjectID));

    Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
    Map<String, String> localVarCookieParams = new LinkedHashMap<>();
    Map<String, Object> localVarFormParams = new LinkedHashMap<>();

    
    String localVarAccept = apiClient.selectHeaderAccept(
      "application/json", 
      "application/problem+json"
    );

    
    String localVarContentType = apiClient.selectHeaderContentType(
      "application/json"
    );

    String[] localVarAuthNames = new String[] { "jwtBearerAuth" };


    GenericType<TokenResponse> localVarReturnType = new GenericType<TokenResponse>() {};

    // POST with a JSON body and no query parameters.
    return apiClient.invokeAPI(
        "AuthApi.requestServiceAccessToken",
        localVarPath,
        "POST",
        new ArrayList<>(),
        localVarPostBody,
        localVarHeaderParams,
        localVarCookieParams,
        localVarFormParams,
        localVarAccept,
        localVarContentType,
        localVarAuthNames,
        localVarReturnType,
        false);
  }
  /**
   * Creates a new access token request for a user.
   * @param subjectID The subject parameter identities the user(proxy) that acts as the external client. (required)
   * @param userAccessTokenRequest  (required)
   * @return RedirectResponseWithID
   * @throws ApiException if fails to make API call
   */
  public RedirectResponseWithID requestUserAccessToken(String subjectID, UserAccessTokenRequest userAccessTokenRequest) throws ApiException {
    return requestUserAccessTokenWithHttpInfo(subjectID, userAccessTokenRequest).getData();
  }

  /**
   * Creates a new access token request for a user.
   * @param subjectID The subject parameter identities the user(proxy) that acts as the external client. (required)
   * @param userAccessTokenRequest  (required)
   * @return ApiResponse&lt;RedirectResponseWithID&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<RedirectResponseWithID> requestUserAccessTokenWithHttpInfo(String subjectID, UserAccessTokenRequest userAccessTokenRequest) throws ApiException {
    // The request object is the JSON body, and subjectID fills the path placeholder, as in the
    // service token call.
    Object localVarPostBody = userAccessTokenRequest;

    // verify the required parameter 'subjectID' is set
    if (subjectID == null) {
      throw new ApiException(400, "Missing the required parameter 'subjectID' when calling requestUserAccessToken");
    }

    // verify the required parameter 'userAccessTokenRequest' is set
    if (userAccessTokenRequest == null) {
      throw new ApiException(400, "Missing the required parameter 'userAccessTokenRequest' when calling requestUserAccessToken");
    }


    // create path and map variables
    String localVarPath = "/internal/auth/v2/{subjectID}/request-user-access-token"
      .replaceAll("\\{" + "subjectID" + "}", apiClient.escapeString(subjectID));

    Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
    Map<String, String> localVarCookieParams = new LinkedHashMap<>();
    Map<String, Object> localVarFormParams = new LinkedHashMap<>();

    
    String localVarAccept = apiClient.selectHeaderAccept(
      "application/json", 
      "application/problem+json"
    );

    
    String localVarContentType = apiClient.selectHeaderContentType(
      "application/json"
    );

    String[] localVarAuthNames = new String[] { "jwtBearerAuth" };


    // Decoded as RedirectResponseWithID rather than RedirectResponse.
    GenericType<RedirectResponseWithID> localVarReturnType = new GenericType<RedirectResponseWithID>() {};

    return apiClient.invokeAPI(
        "AuthApi.requestUserAccessToken",
        localVarPath,
        "POST",
        new ArrayList<>(),
        localVarPostBody,
        localVarHeaderParams,
        localVarCookieParams,
        localVarFormParams,
        localVarAccept,
        localVarContentType,
        localVarAuthNames,
        localVarReturnType,
        false);
  }
  /**
   * Retrieves the access token of the given session.
   * @param sessionID The session identifier.  (required)
   * @return TokenResponse
   * @throws ApiException if fails to make API call
   */
  public TokenResponse retrieveAccessToken(String sessionID) throws ApiException {
    return retrieveAccessTokenWithHttpInfo(sessionID).getData();
  }

  /**
   * Retrieves the access token of the given session.
   * @param sessionID The session identifier.  (required)
   * @return ApiResponse&lt;TokenResponse&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<TokenResponse> retrieveAccessTokenWithHttpInfo(String sessionID) throws ApiException {
    // No body: this is the only GET request in this class.
    Object localVarPostBody = null;

    // verify the required parameter 'sessionID' is set
    if (sessionID == null) {
      // Checked before the path is built, so escapeString never sees null.
      throw new ApiException(400, "Missing the required parameter 'sessionID' when calling retrieveAccessToken");
    }


    // create path and map variables
    String localVarPath = "/internal/auth/v2/accesstoken/{sessionID}"
      .replaceAll("\\{" + "sessionID" + "}", apiClient.escapeString(sessionID));

    Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
    Map<String, String> localVarCookieParams = new LinkedHashMap<>();
    Map<String, Object> localVarFormParams = new LinkedHashMap<>();

    
    String localVarAccept = apiClient.selectHeaderAccept(
      "application/json", 
      "application/problem+json"
    );

    
    // No content types are passed, since the GET sends no body.
    String localVarContentType = apiClient.selectHeaderContentType(
    );

    String[] localVarAuthNames = new String[] { "jwtBearerAuth" };


    GenericType<TokenResponse> localVarReturnType = new GenericType<TokenResponse>() {};

    return apiClient.invokeAPI(
        "AuthApi.retrieveAccessToken",
        localVarPath,
        "GET",
        new ArrayList<>(),
        localVarPostBody,
        localVarHeaderParams,
        localVarCookieParams,
        localVarFormParams,
        localVarAccept,
        localVarContentType,
        localVarAuthNames,
        localVarReturnType,
        false);
  }
  /**
   * Validate a DPoP proof for the given access token and DPoP proof.
   * @param dpoPValidateRequest  (required)
   * @return DPoPValidateResponse
   * @throws ApiException if fails to make API call
   */
  public DPoPValidateResponse validateDPoPProof(DPoPValidateRequest dpoPValidateRequest) throws ApiException {
    return validateDPoPProofWithHttpInfo(dpoPValidateRequest).getData();
  }

  /**
   * Validate a DPoP proof for the given access token and DPoP proof.
   * @param dpoPValidateRequest  (required)
   * @return ApiResponse&lt;DPoPValidateResponse&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<DPoPValidateResponse> validateDPoPProofWithHttpInfo(DPoPValidateRequest dpoPValidateRequest) throws ApiException {
    // The whole validation input is the JSON body, and the path has no placeholders.
    Object localVarPostBody = dpoPValidateRequest;

    // verify the required parameter 'dpoPValidateRequest' is set
    if (dpoPValidateRequest == null) {
      throw new ApiException(400, "Missing the required parameter 'dpoPValidateRequest' when calling validateDPoPProof");
    }


    // create path and map variables
    String localVarPath = "/internal/auth/v2/dpop/validate";

    Map<String, String> localVarHeaderParams = new LinkedHashMap<>();
    Map<String, String> localVarCookieParams = new LinkedHashMap<>();
    Map<String, Object> localVarFormParams = new LinkedHashMap<>();

    
    // As with the other calls, problem+json is accepted alongside JSON.
    String localVarAccept = apiClient.selectHeaderAccept(
      "application/json", 
      "application/problem+json"
    );

    
    String localVarContentType = apiClient.selectHeaderContentType(
      "application/json"
    );

    String[] localVarAuthNames = new String[] { "jwtBearerAuth" };


    GenericType<DPoPValidateResponse> localVarReturnType = new GenericType<DPoPValidateResponse>() {};

    return apiClient.invokeAPI(
        "AuthApi.validateDPoPProof",
        localVarPath,
        "POST",
        new ArrayList<>(),
        localVarPostBody,
        localVarHeaderParams,
        localVarCookieParams,
        localVarFormParams,
        localVarAccept,
        localVarContentType,
        localVarAuthNames,
        localVarReturnType,
        false);
  }
}
