package nl.brilavia.nuts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;

import nl.brilavia.nuts.auth.JwtGrantResponse;
import nl.brilavia.nuts.auth.SignSessionResponse;
import nl.brilavia.nuts.auth.SignatureVerificationResponse;
import nl.brilavia.nuts.auth.v1.SignSessionStatusResponse;
import nl.brilavia.nuts.auth.v1.SignatureVerificationRequest;
import nl.brilavia.nuts.vdr.DIDCreateRequest;
import nl.brilavia.nuts.vdr.VerificationMethodRelationship;

import org.junit.jupiter.api.Test;

class JacksonModelsTest {
    private static final String PRESENTATION = "{\"@context\":[\"https://www.w3.org/2018/credentials/v1\"],"
            + "\"type\":[\"VerifiablePresentation\"],\"holder\":\"did:web:example.com\"}";

    private final ObjectMapper json = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL);

    // Decodes the JSON, checks that encoding it again gives the same JSON, and gives the decoded model.
    private <T> T roundTrip(String text, Class<T> type) throws JsonProcessingException {
        T decoded = json.readValue(text, type);
        assertEquals(json.readTree(text), json.valueToTree(decoded));
        return decoded;
    }

    @Test
    void decodesAndEncodesTheModelsUnderTheirJsonNames() throws JsonProcessingException {
        JwtGrantResponse grant = roundTrip("{\"bearer_token\":\"t1\",\"authorization_server_endpoint\":\"https://as.example\"}", JwtGrantResponse.class);
        assertEquals("t1", grant.getBearerToken());
        assertEquals("https://as.example", grant.getAuthorizationServerEndpoint());

        SignatureVerificationRequest request = roundTrip("{\"VerifiablePresentation\":" + PRESENTATION + ",\"checkTime\":\"2024-01-02T12:00:00Z\"}",
                SignatureVerificationRequest.class);
        assertEquals("did:web:example.com", request.getVerifiablePresentation().getHolder());

        SignSessionStatusResponse status = roundTrip("{\"status\":\"completed\",\"verifiablePresentation\":" + PRESENTATION + "}", SignSessionStatusResponse.class);
        assertEquals(List.of("VerifiablePresentation"), status.getVerifiablePresentation().getType());

        SignatureVerificationResponse verification = roundTrip("{\"validity\":true,\"vpType\":\"NutsIrmaPresentation\","
                + "\"issuerAttributes\":{\"gemeente.personalData.fullname\":\"A. User\"},\"credentials\":{\"role\":\"nurse\"}}", SignatureVerificationResponse.class);
        assertEquals(Map.of("role", "nurse"), verification.getCredentials());
        roundTrip("{\"validity\":false,\"vpType\":\"NutsIrmaPresentation\",\"issuerAttributes\":{},\"credentials\":{}}",
                nl.brilavia.nuts.auth.v1.SignatureVerificationResponse.class);

        DIDCreateRequest create = roundTrip("{\"controllers\":[\"did:web:a\"],\"assertionMethod\":false,\"authentication\":true,"
                + "\"capabilityInvocation\":true,\"capabilityDelegation\":false,\"keyAgreement\":false,\"selfControl\":false}", DIDCreateRequest.class);
        assertEquals(List.of("did:web:a"), create.getControllers());
        VerificationMethodRelationship relationship = roundTrip("{\"assertionMethod\":false,\"authentication\":true,"
                + "\"capabilityInvocation\":true,\"capabilityDelegation\":false,\"keyAgreement\":false,\"selfControl\":false}", VerificationMethodRelationship.class);
        assertEquals(true, relationship.getCapabilityInvocation());
    }

    @Test
    void enumsTravelByTheirWireValuesAndRefuseOthers() throws JsonProcessingException {
        SignSessionResponse session = roundTrip("{\"sessionID\":\"s1\",\"sessionPtr\":{\"u\":\"https://irma.example/s1\"},\"means\":\"irma\"}",
                SignSessionResponse.class);
        assertEquals(SignSessionResponse.MeansEnum.IRMA, session.getMeans());
        assertThrows(JsonMappingException.class, () -> json.readValue("{\"means\":\"IRMA\"}", SignSessionResponse.class));
        assertThrows(JsonMappingException.class, () -> json.readValue("{\"means\":\"other\"}", SignSessionResponse.class));
    }

    @Test
    void theVdrRequestsWriteOutTheirDefaults() throws JsonProcessingException {
        String defaults = "{\"assertionMethod\":true,\"authentication\":false,\"capabilityDelegation\":true,\"keyAgreement\":true,\"selfControl\":true}";
        assertEquals(defaults, json.writeValueAsString(new DIDCreateRequest()));
        assertEquals(defaults, json.writeValueAsString(new VerificationMethodRelationship()));
        assertEquals(new DIDCreateRequest(), json.readValue("{}", DIDCreateRequest.class));
    }
}
