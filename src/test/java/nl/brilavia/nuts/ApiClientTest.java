/*
 * Runs ServicesApi calls against a local node that is started fresh for each test and stopped
 * after it. The tests cover the shared default client, and server errors surfacing as ApiException
 * with code, body and headers. They also cover argument checks that fail before any request, the
 * WithHttpInfo variants, bearer tokens and path escaping. Most tests point their own ApiClient at
 * the node; the one using the global default client restores its base path afterwards.
 */
package nl.brilavia.nuts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import nl.brilavia.nuts.didman.Endpoint;
import nl.brilavia.nuts.didman.EndpointProperties;
import nl.brilavia.nuts.didman.ServicesApi;
import nl.brilavia.nuts.stub.StandInNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ApiClientTest {
    private static final String DID = "did:web:example.com:iam:1";
    /**
     * Shared request body that no test modifies, so each test posts the same type and URL.
     */
    private static final EndpointProperties FHIR = new EndpointProperties().type("fhir").endpoint("https://a.example/fhir");

    private StandInNode node;

    @BeforeEach
    void startNode() throws IOException {
        // A null second argument leaves this node open; the guarded test below passes a token
        // there and gets 401 without it.
        node = new StandInNode(0, null);
        node.start();
    }

    @AfterEach
    void stopNode() {
        node.stop();
    }

    private ServicesApi servicesApi() {
        return new ServicesApi(new ApiClient().setBasePath(node.baseUrl()));
    }

    @Test
    void theNoArgumentApisUseTheDefaultClient() throws ApiException {
        ApiClient defaultClient = Configuration.getDefaultApiClient();
        // The global default client starts pointed at localhost port 8081, and this assertion
        // needs no earlier test to have left it changed.
        assertEquals("http://localhost:8081", defaultClient.getBasePath());
        ServicesApi api = new ServicesApi();
        assertSame(defaultClient, api.getApiClient());
        try {
            defaultClient.setBasePath(node.baseUrl());
            assertEquals("fhir", api.addEndpoint(DID, FHIR).getType());
        } finally {
            // Restoring the base path in finally keeps the change from leaking into later tests,
            // because the default client is shared globally.
            defaultClient.setBasePath("http://localhost:8081");
        }
    }

    @Test
    void aServerErrorReachesTheCallerWithItsCodeAndBody() throws ApiException {
        ServicesApi api = servicesApi();
        // The first add succeeds, so repeating it with the same DID and type makes the node answer
        // 409.
        api.addEndpoint(DID, FHIR);

        ApiException conflict = assertThrows(ApiException.class, () -> api.addEndpoint(DID, FHIR));
        assertEquals(409, conflict.getCode());
        assertTrue(conflict.getResponseBody().contains("\"status\":409"), conflict.getResponseBody());
        assertEquals("application/problem+json", conflict.getResponseHeaders().get("Content-Type").get(0));

        ApiException notFound = assertThrows(ApiException.class, () -> api.deleteEndpointsByType(DID, "oauth"));
        assertEquals(404, notFound.getCode());
        assertTrue(notFound.getResponseBody().contains("no endpoint of type oauth"), notFound.getResponseBody());
    }

    @Test
    void aMissingRequiredArgumentFailsWith400BeforeAnyRequest() {
        // Nothing listens on port 1, so a request that was sent would fail with code 0.
        ServicesApi api = new ServicesApi(new ApiClient().setBasePath("http://localhost:1"));
        assertEquals(0, assertThrows(ApiException.class, () -> api.addEndpoint(DID, FHIR)).getCode());

        // A 400 here, where a sent request would give 0, shows that the null check fails the call
        // before anything is sent.
        assertEquals(400, assertThrows(ApiException.class, () -> api.addEndpoint(null, FHIR)).getCode());
        assertEquals(400, assertThrows(ApiException.class, () -> api.addEndpoint(DID, null)).getCode());
        assertEquals(400, assertThrows(ApiException.class, () -> api.deleteService(null)).getCode());
    }

    @Test
    void theWithHttpInfoFormsGiveStatusAndHeaders() throws ApiException {
        ServicesApi api = servicesApi();
        ApiResponse<Endpoint> added = api.addEndpointWithHttpInfo(DID, FHIR);
        assertEquals(200, added.getStatusCode());
        assertEquals("application/json", added.getHeaders().get("Content-Type").get(0));
        assertEquals("https://a.example/fhir", added.getData().getServiceEndpoint());

        ApiResponse<Void> deleted = api.deleteServiceWithHttpInfo(added.getData().getId());
        assertEquals(204, deleted.getStatusCode());
        // A 204 carries no body, so the Void data is null.
        assertEquals(null, deleted.getData());
    }

    @Test
    void aNodeWithATokenServesOnlyClientsThatSendIt() throws IOException, ApiException {
        StandInNode guarded = new StandInNode(0, "s3cret");
        guarded.start();
        try {
            ApiClient client = new ApiClient().setBasePath(guarded.baseUrl());
            ServicesApi api = new ServicesApi(client);
            assertEquals(401, assertThrows(ApiException.class, () -> api.addEndpoint(DID, FHIR)).getCode());

            // The ServicesApi holds this same client, so setting the token now changes its next
            // request without rebuilding the api.
            client.setBearerToken("s3cret");
            assertEquals("fhir", api.addEndpoint(DID, FHIR).getType());
        } finally {
            guarded.stop();
        }
    }

    @Test
    void pathArgumentsAreEscapedSegmentBySegment() throws ApiException {
        ServicesApi api = servicesApi();
        // The percent sign and the space must survive as part of one path segment for the id check
        // below to pass.
        String portDid = "did:web:example.com%3A8443:iam:a b";
        Endpoint first = api.addEndpoint(portDid, new EndpointProperties().type("fhir$1").endpoint("https://a.example"));
        Endpoint second = api.addEndpoint(DID, new EndpointProperties().type("fhir$1").endpoint("https://b.example"));
        assertTrue(first.getId().startsWith(portDid + "#"), first.getId());

        api.deleteService(first.getId());
        // After first is deleted by id, no fhir$1 endpoint is left for portDid, while second under
        // DID still exists, which shows the two DIDs were kept apart.
        assertEquals(404, assertThrows(ApiException.class, () -> api.deleteEndpointsByType(portDid, "fhir$1")).getCode());
        api.deleteEndpointsByType(DID, "fhir$1");
        // Deleting by type for DID already removed second, so deleting it again by id finds
        // nothing.
        assertEquals(404, assertThrows(ApiException.class, () -> api.deleteService(second.getId())).getCode());
    }
}
