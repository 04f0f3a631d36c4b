/*
 * Walks a caller through the library in order: it registers two endpoints and a compound service
 * that refers to them under a new DID, reads one endpoint back, requests a DPoP-bound service
 * access token, introspects it, makes a proof for one request and asks the node to validate that
 * proof. The ServicesApi and AuthApi share one ApiClient, so they use the same base path and
 * bearer token. Each step feeds the next: the token supplies the key id and the access token, and
 * introspection supplies the key thumbprint.
 */
package nl.brilavia.nuts.example;

import java.util.Map;
import java.util.UUID;

import nl.brilavia.nuts.ApiClient;
import nl.brilavia.nuts.ApiException;
import nl.brilavia.nuts.auth.v2.AuthApi;
import nl.brilavia.nuts.auth.v2.DPoPRequest;
import nl.brilavia.nuts.auth.v2.DPoPValidateRequest;
import nl.brilavia.nuts.auth.v2.ServiceAccessTokenRequest;
import nl.brilavia.nuts.auth.v2.TokenIntrospectionResponse;
import nl.brilavia.nuts.auth.v2.TokenResponse;
import nl.brilavia.nuts.didman.CompoundServiceProperties;
import nl.brilavia.nuts.didman.EndpointProperties;
import nl.brilavia.nuts.didman.ServicesApi;

/**
 * A caller's typical use of the library against a node on http://localhost:8081: it registers the
 * services of a care organization's DID, then gets and checks a DPoP-bound access token.
 */
public class Example {
    public static void main(String[] args) throws ApiException {
        // The client keeps its default base path, so every call below goes to the node on
        // localhost port 8081.
        ApiClient client = new ApiClient();
        ServicesApi services = new ServicesApi(client);
        AuthApi auth = new AuthApi(client);
        // A new DID each run, so the example can run again against the same node.
        String did = "did:web:example.com:iam:" + UUID.randomUUID();

        System.out.println(services.addEndpoint(did, new EndpointProperties().type("fhir").endpoint("https://example.com/fhir")));
        System.out.println(services.addEndpoint(did, new EndpointProperties().type("oauth").endpoint("https://example.com/oauth")));
        // The two compound entries are the DID plus a type query, naming the fhir and oauth
        // endpoints added just above.
        System.out.println(services.addCompoundService(did, new CompoundServiceProperties().type("eOverdracht").serviceEndpoint(Map.of(
                "fhir", did + "/serviceEndpoint?type=fhir",
                "oauth", did + "/serviceEndpoint?type=oauth"))));
        System.out.println(services.getCompoundServiceEndpoint(did, "eOverdracht", "fhir", null, true));

        TokenResponse token = auth.requestServiceAccessToken(did, new ServiceAccessTokenRequest()
                .authorizationServer("https://example.org/oauth2").scope("eOverdracht")
                .tokenType(ServiceAccessTokenRequest.TokenTypeEnum.DPOP));
        System.out.println(token);
        TokenIntrospectionResponse introspection = auth.introspectAccessToken(token.getAccessToken());
        System.out.println(introspection);

        String url = "https://example.org/fhir/Task";
        String proof = auth.createDPoPProof(token.getDpopKid(), new DPoPRequest()
                .htm("POST").htu(url).token(token.getAccessToken())).getDpop();
        System.out.println(proof);
        // The proof is validated with the same method, URL and token it was made for, and with the
        // jkt thumbprint from the introspection above.
        System.out.println(auth.validateDPoPProof(new DPoPValidateRequest().dpopProof(proof).method("POST").url(url)
                .token(token.getAccessToken()).thumbprint(introspection.getCnf().getJkt())));
    }
}
