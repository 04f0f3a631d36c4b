package nl.brilavia.nuts.auth.v2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import nl.brilavia.nuts.ApiClient;
import nl.brilavia.nuts.ApiException;
import nl.brilavia.nuts.stub.StandInNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AuthApiTest {
    private static final String SUBJECT = "did:web:example.com:iam:1";
    private static final String AUTHORIZATION_SERVER = "https://as.example/oauth2/b";
    private static final String RESOURCE = "https://rs.example/fhir/Patient";

    private StandInNode node;
    private AuthApi api;

    @BeforeEach
    void startNode() throws IOException {
        node = new StandInNode(0, null);
        node.start();
        api = new AuthApi(new ApiClient().setBasePath(node.baseUrl()));
    }

    @AfterEach
    void stopNode() {
        node.stop();
    }

    private TokenResponse serviceToken(ServiceAccessTokenRequest.TokenTypeEnum tokenType) throws ApiException {
        return api.requestServiceAccessToken(SUBJECT, new ServiceAccessTokenRequest()
                .authorizationServer(AUTHORIZATION_SERVER).scope("eOverdracht").tokenType(tokenType));
    }

    private String proof(TokenResponse token, String htm) throws ApiException {
        return api.createDPoPProof(token.getDpopKid(), new DPoPRequest().htm(htm).htu(RESOURCE).token(token.getAccessToken())).getDpop();
    }

    private DPoPValidateResponse validate(String proof, String method, String token, String url) throws ApiException {
        String jkt = api.introspectAccessToken(token).getCnf().getJkt();
        return api.validateDPoPProof(new DPoPValidateRequest().dpopProof(proof).method(method).token(token).url(url).thumbprint(jkt));
    }

    @Test
    void requestsBearerAndDPoPServiceAccessTokens() throws ApiException {
        TokenResponse bearer = serviceToken(ServiceAccessTokenRequest.TokenTypeEnum.BEARER);
        assertEquals("Bearer", bearer.getTokenType());
        assertEquals("eOverdracht", bearer.getScope());
        assertNull(bearer.getDpopKid());

        TokenResponse dpop = api.requestServiceAccessToken(SUBJECT, new ServiceAccessTokenRequest()
                .authorizationServer(AUTHORIZATION_SERVER).scope("eOverdracht"));
        assertEquals("DPoP", dpop.getTokenType());
        assertEquals(SUBJECT + "#key-1", dpop.getDpopKid());
        assertNotEquals(bearer.getAccessToken(), dpop.getAccessToken());
        assertTrue(dpop.getExpiresIn() > 0);
    }

    @Test
    void aUserAccessTokenIsPendingThenActiveOnceThenGone() throws ApiException, IOException, InterruptedException {
        RedirectResponseWithID redirect = api.requestUserAccessToken(SUBJECT, new UserAccessTokenRequest()
                .authorizationServer(AUTHORIZATION_SERVER).scope("eOverdracht").redirectUri("https://app.example/done")
                .tokenType(UserAccessTokenRequest.TokenTypeEnum.BEARER)
                .preauthorizedUser(new UserDetails().id("u1").name("A. User").role("nurse")));

        TokenResponse pending = api.retrieveAccessToken(redirect.getSessionId());
        assertEquals(TokenResponse.StatusEnum.PENDING, pending.getStatus());
        assertEquals("", pending.getAccessToken());

        HttpResponse<String> page = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(redirect.getRedirectUri())).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, page.statusCode());

        TokenResponse active = api.retrieveAccessToken(redirect.getSessionId());
        assertEquals(TokenResponse.StatusEnum.ACTIVE, active.getStatus());
        assertEquals("Bearer", active.getTokenType());
        assertTrue(api.introspectAccessToken(active.getAccessToken()).getActive());
        assertEquals(404, assertThrows(ApiException.class, () -> api.retrieveAccessToken(redirect.getSessionId())).getCode());
    }

    @Test
    void requestsAnOpenid4VCICredentialIssuance() throws ApiException {
        RedirectResponse redirect = api.requestOpenid4VCICredentialIssuance(SUBJECT, new RequestOpenid4VCICredentialIssuanceRequest()
                .walletDid(SUBJECT).issuer("https://issuer.example").redirectUri("https://app.example/done")
                .authorizationDetails(List.of(Map.of("type", "openid_credential", "format", "ldp_vc"))));

        String url = URLDecoder.decode(redirect.getRedirectUri(), StandardCharsets.UTF_8);
        assertTrue(url.startsWith("https://issuer.example/authorize?response_type=code&client_id=" + SUBJECT), url);
        assertTrue(url.contains("\"type\":\"openid_credential\"") && url.contains("redirect_uri=https://app.example/done"), url);

        assertEquals(400, assertThrows(ApiException.class, () -> api.requestOpenid4VCICredentialIssuance(SUBJECT,
                new RequestOpenid4VCICredentialIssuanceRequest().walletDid(SUBJECT).issuer("https://issuer.example"))).getCode());
    }

    @Test
    void introspectsOnlyTokensItIssuedAndBindsOnlyDPoPTokensToAKey() throws ApiException {
        TokenResponse dpop = serviceToken(ServiceAccessTokenRequest.TokenTypeEnum.DPOP);
        TokenIntrospectionResponse introspected = api.introspectAccessToken(dpop.getAccessToken());
        assertTrue(introspected.getActive());
        assertEquals(AUTHORIZATION_SERVER, introspected.getIss());
        assertEquals(SUBJECT, introspected.getClientId());
        assertEquals("eOverdracht", introspected.getScope());
        assertEquals(900, introspected.getExp() - introspected.getIat());
        assertFalse(introspected.getCnf().getJkt().isEmpty());

        ExtendedTokenIntrospectionResponse extended = api.introspectAccessTokenExtended(dpop.getAccessToken());
        assertEquals(introspected.getCnf(), extended.getCnf());
        assertEquals(SUBJECT, extended.getVps().get(0).getHolder());
        assertEquals(Map.of(), extended.getPresentationDefinitions());

        assertNull(api.introspectAccessToken(serviceToken(ServiceAccessTokenRequest.TokenTypeEnum.BEARER).getAccessToken()).getCnf());
        TokenIntrospectionResponse unknown = api.introspectAccessTokenExtended("not-issued-here");
        assertFalse(unknown.getActive());
        assertNull(unknown.getClientId());
    }

    @Test
    void createsADPoPProofForItsOwnKeysOnly() throws ApiException, IOException {
        TokenResponse token = serviceToken(ServiceAccessTokenRequest.TokenTypeEnum.DPOP);
        String[] jwt = proof(token, "GET").split("\\.");
        assertEquals(3, jwt.length);
        ObjectMapper json = new ObjectMapper();
        JsonNode header = json.readTree(Base64.getUrlDecoder().decode(jwt[0]));
        JsonNode claims = json.readTree(Base64.getUrlDecoder().decode(jwt[1]));
        assertEquals("dpop+jwt", header.get("typ").asText());
        assertEquals(token.getDpopKid(), header.get("kid").asText());
        assertEquals("GET", claims.get("htm").asText());
        assertEquals(RESOURCE, claims.get("htu").asText());

        assertEquals(400, assertThrows(ApiException.class, () -> api.createDPoPProof("did:web:other#key-1",
                new DPoPRequest().htm("GET").htu(RESOURCE).token(token.getAccessToken()))).getCode());
    }

    @Test
    void validatesADPoPProofAgainstTheRequestWithoutItsQuery() throws ApiException {
        TokenResponse token = serviceToken(ServiceAccessTokenRequest.TokenTypeEnum.DPOP);
        DPoPValidateResponse validated = validate(proof(token, "POST"), "POST", token.getAccessToken(), RESOURCE + "?_id=1#top");
        assertTrue(validated.getValid(), validated.getReason());
        assertNull(validated.getReason());
    }

    @Test
    void aDPoPProofFailsOnReplayAnotherMethodAnotherTokenOrAnotherKey() throws ApiException {
        TokenResponse token = serviceToken(ServiceAccessTokenRequest.TokenTypeEnum.DPOP);
        String proof = proof(token, "GET");
        String otherToken = serviceToken(ServiceAccessTokenRequest.TokenTypeEnum.DPOP).getAccessToken();

        assertEquals("htm does not match the method", validate(proof, "POST", token.getAccessToken(), RESOURCE).getReason());
        assertEquals("ath does not match the token", validate(proof, "GET", otherToken, RESOURCE).getReason());
        DPoPValidateResponse otherKey = api.validateDPoPProof(new DPoPValidateRequest().dpopProof(proof).method("GET")
                .token(token.getAccessToken()).url(RESOURCE).thumbprint("not-the-key"));
        assertFalse(otherKey.getValid());
        assertTrue(validate(proof, "GET", token.getAccessToken(), RESOURCE).getValid());
        DPoPValidateResponse replayed = validate(proof, "GET", token.getAccessToken(), RESOURCE);
        assertFalse(replayed.getValid());
        assertEquals("the proof's jti was used before", replayed.getReason());
    }
}
