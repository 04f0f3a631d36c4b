package nl.brilavia.nuts.didman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import nl.brilavia.nuts.ApiClient;
import nl.brilavia.nuts.ApiException;
import nl.brilavia.nuts.stub.StandInNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ServicesApiTest {
    private static final String DID = "did:web:example.com:iam:1";

    private StandInNode node;
    private ServicesApi api;

    @BeforeEach
    void startNode() throws IOException {
        node = new StandInNode(0, null);
        node.start();
        api = new ServicesApi(new ApiClient().setBasePath(node.baseUrl()));
    }

    @AfterEach
    void stopNode() {
        node.stop();
    }

    private static String reference(String type) {
        return DID + "/serviceEndpoint?type=" + type;
    }

    @Test
    void addsUpdatesAndDeletesEndpoints() throws ApiException {
        Endpoint fhir = api.addEndpoint(DID, new EndpointProperties().type("fhir").endpoint("https://a.example/fhir"));
        api.addEndpoint(DID, new EndpointProperties().type("oauth").endpoint("https://a.example/oauth"));
        assertEquals("fhir", fhir.getType());
        assertEquals("https://a.example/fhir", fhir.getServiceEndpoint());

        Endpoint updated = api.updateEndpoint(DID, "fhir", new EndpointProperties().type("fhir").endpoint("https://b.example/fhir"));
        assertEquals(fhir.getId(), updated.getId());
        assertEquals("https://b.example/fhir", updated.getServiceEndpoint());

        api.deleteEndpointsByType(DID, "fhir");
        assertEquals(404, assertThrows(ApiException.class,
                () -> api.updateEndpoint(DID, "fhir", new EndpointProperties().type("fhir").endpoint("https://c.example"))).getCode());
        assertEquals("https://d.example/oauth",
                api.updateEndpoint(DID, "oauth", new EndpointProperties().type("oauth").endpoint("https://d.example/oauth")).getServiceEndpoint());
    }

    @Test
    void addsListsAndUpdatesCompoundServices() throws ApiException {
        api.addEndpoint(DID, new EndpointProperties().type("fhir").endpoint("https://a.example/fhir"));
        CompoundService added = api.addCompoundService(DID, new CompoundServiceProperties().type("care")
                .serviceEndpoint(Map.of("fhir", reference("fhir"), "oauth", "https://a.example/oauth")));

        List<CompoundService> listed = api.getCompoundServices(DID);
        assertEquals(List.of(added), listed);
        assertEquals(Map.of("fhir", reference("fhir"), "oauth", "https://a.example/oauth"), listed.get(0).getServiceEndpoint());

        CompoundService updated = api.updateCompoundService(DID, "care", new CompoundServiceProperties().type("care")
                .serviceEndpoint(Map.of("oauth", "https://b.example/oauth")));
        assertEquals(added.getId(), updated.getId());
        assertEquals(List.of(updated), api.getCompoundServices(DID));
        assertEquals(List.of(), api.getCompoundServices("did:web:example.com:iam:2"));
    }

    @Test
    void resolvesACompoundServiceEndpointOnlyWhenAskedTo() throws ApiException {
        api.addEndpoint(DID, new EndpointProperties().type("fhir").endpoint("https://a.example/fhir"));
        api.addCompoundService(DID, new CompoundServiceProperties().type("care")
                .serviceEndpoint(Map.of("fhir", reference("fhir"), "oauth", "https://a.example/oauth")));

        assertEquals("https://a.example/fhir", api.getCompoundServiceEndpoint(DID, "care", "fhir", null, null).getEndpoint());
        assertEquals("https://a.example/fhir", api.getCompoundServiceEndpoint(DID, "care", "fhir", null, true).getEndpoint());
        assertEquals(reference("fhir"), api.getCompoundServiceEndpoint(DID, "care", "fhir", null, false).getEndpoint());
        assertEquals("https://a.example/oauth", api.getCompoundServiceEndpoint(DID, "care", "oauth", null, true).getEndpoint());
        assertEquals(404, assertThrows(ApiException.class,
                () -> api.getCompoundServiceEndpoint(DID, "care", "other", null, null)).getCode());
    }

    @Test
    void deletesAServiceByIdUnlessACompoundServiceRefersToIt() throws ApiException {
        Endpoint fhir = api.addEndpoint(DID, new EndpointProperties().type("fhir").endpoint("https://a.example/fhir"));
        Endpoint oauth = api.addEndpoint(DID, new EndpointProperties().type("oauth").endpoint("https://a.example/oauth"));
        CompoundService care = api.addCompoundService(DID, new CompoundServiceProperties().type("care")
                .serviceEndpoint(Map.of("fhir", reference("fhir"))));

        api.deleteService(oauth.getId());
        assertEquals(404, assertThrows(ApiException.class, () -> api.deleteService(oauth.getId())).getCode());
        assertEquals(409, assertThrows(ApiException.class, () -> api.deleteService(fhir.getId())).getCode());

        api.deleteService(care.getId());
        api.deleteService(fhir.getId());
        assertEquals(List.of(), api.getCompoundServices(DID));
    }
}
