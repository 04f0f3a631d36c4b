package nl.brilavia.nuts.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

import nl.brilavia.nuts.client.auth.Contract;
import nl.brilavia.nuts.client.auth.DrawUpContractRequest;
import nl.brilavia.nuts.client.auth.JwtGrantResponse;
import nl.brilavia.nuts.client.auth.SignSessionResponse;
import nl.brilavia.nuts.client.auth.SignatureVerificationResponse;
import nl.brilavia.nuts.client.vcr.v2.IssueVCRequest;
import nl.brilavia.nuts.client.vcr.v2.Revocation;
import nl.brilavia.nuts.client.vdr.DIDCreateRequest;

import org.junit.jupiter.api.Test;

class GsonModelsTest {
    private final Gson gson = new Gson();

    // Decodes the JSON, checks that encoding it again gives the same JSON, and gives the decoded model.
    private <T> T roundTrip(String text, Class<T> type) {
        T decoded = gson.fromJson(text, type);
        assertEquals(JsonParser.parseString(text), gson.toJsonTree(decoded));
        return decoded;
    }

    @Test
    void decodesAndEncodesTheModelsUnderTheirJsonNames() {
        Contract contract = roundTrip("{\"type\":\"BehandelaarLogin\",\"language\":\"NL\",\"version\":\"v3\","
                + "\"signer_attributes\":[\"initials\"],\"template\":\"Ik verklaar\",\"template_attributes\":[\"legal_entity\"]}", Contract.class);
        assertEquals(List.of("initials"), contract.getSignerAttributes());
        assertEquals(List.of("legal_entity"), contract.getTemplateAttributes());

        roundTrip("{\"type\":\"BehandelaarLogin\",\"language\":\"NL\",\"version\":\"v3\",\"legalEntity\":\"did:web:a\","
                + "\"validFrom\":\"2024-01-02T12:00:00+01:00\",\"validDuration\":\"2h\"}", DrawUpContractRequest.class);
        assertEquals("t1", roundTrip("{\"bearer_token\":\"t1\",\"authorization_server_endpoint\":\"https://as.example\"}",
                JwtGrantResponse.class).getBearerToken());
        roundTrip("{\"validity\":true,\"vpType\":\"NutsIrmaPresentation\",\"issuerAttributes\":{\"name\":\"A\"},\"credentials\":{}}",
                SignatureVerificationResponse.class);
        assertEquals("did:web:a#cred-1", roundTrip("{\"issuer\":\"did:web:a\",\"subject\":\"did:web:a#cred-1\",\"reason\":\"ended\","
                + "\"date\":\"2024-01-02T12:00:00Z\",\"proof\":{\"type\":\"JsonWebSignature2020\"}}", Revocation.class).getSubject());
        assertEquals(List.of("did:web:b"), roundTrip("{\"controllers\":[\"did:web:b\"],\"assertionMethod\":false,\"authentication\":true,"
                + "\"capabilityInvocation\":true,\"capabilityDelegation\":false,\"keyAgreement\":true,\"selfControl\":false}", DIDCreateRequest.class).getControllers());
    }

    @Test
    void enumsTravelThroughTheirAdaptersAndRefuseOtherValues() {
        SignSessionResponse session = roundTrip("{\"sessionID\":\"s1\",\"sessionPtr\":\"https://irma.example/s1\",\"means\":\"irma\"}", SignSessionResponse.class);
        assertEquals(SignSessionResponse.MeansEnum.IRMA, session.getMeans());
        assertThrows(IllegalArgumentException.class, () -> gson.fromJson("{\"means\":\"employeeid\"}", SignSessionResponse.class));

        IssueVCRequest issue = roundTrip("{\"@context\":\"http://schema.org\",\"type\":\"NutsOrganizationCredential\",\"issuer\":\"did:web:a\","
                + "\"publishToNetwork\":true,\"visibility\":\"public\",\"credentialSubject\":{\"id\":\"did:web:b\"}}", IssueVCRequest.class);
        assertEquals(IssueVCRequest.VisibilityEnum.PUBLIC, issue.getVisibility());
        assertThrows(IllegalArgumentException.class, () -> gson.fromJson("{\"visibility\":\"Public\"}", IssueVCRequest.class));
    }

    @Test
    void anIssueVCRequestCarriesItsDefaultsButNoVisibility() {
        IssueVCRequest request = new IssueVCRequest().type("NutsOrganizationCredential").issuer("did:web:a")
                .credentialSubject(Map.of("id", "did:web:b"));
        assertEquals(JsonParser.parseString("{\"@context\":\"https://nuts.nl/credentials/v1\",\"type\":\"NutsOrganizationCredential\","
                + "\"issuer\":\"did:web:a\",\"publishToNetwork\":true,\"credentialSubject\":{\"id\":\"did:web:b\"}}"),
                gson.toJsonTree(request));
        assertEquals(new IssueVCRequest().type("NutsOrganizationCredential").issuer("did:web:a"),
                gson.fromJson("{\"type\":\"NutsOrganizationCredential\",\"issuer\":\"did:web:a\"}", IssueVCRequest.class));
        assertNull(gson.fromJson("{\"type\":\"T\",\"publishToNetwork\":true}", IssueVCRequest.class).getVisibility());
    }
}
