package nl.brilavia.nuts.client.vcr.v2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.threeten.bp.OffsetDateTime;

/**
 * A request for creating a new Verifiable Presentation for a set of Verifiable Credentials.
 */
@ApiModel(description = "A request for creating a new Verifiable Presentation for a set of Verifiable Credentials.")
public class CreateVPRequest {
    /**
     * Gson reads and writes the field under this key, so renaming the Java field leaves the JSON
     * unchanged but editing the constant does not.
     */
    public static final String SERIALIZED_NAME_VERIFIABLE_CREDENTIALS = "verifiableCredentials";
    @SerializedName(SERIALIZED_NAME_VERIFIABLE_CREDENTIALS)
    private List<VerifiableCredential> verifiableCredentials = new ArrayList<>();

    public static final String SERIALIZED_NAME_SIGNER_D_I_D = "signerDID";
    @SerializedName(SERIALIZED_NAME_SIGNER_D_I_D)
    private URI signerDID;

    public static final String SERIALIZED_NAME_PROOF_PURPOSE = "proofPurpose";
    @SerializedName(SERIALIZED_NAME_PROOF_PURPOSE)
    private String proofPurpose;

    public static final String SERIALIZED_NAME_CHALLENGE = "challenge";
    @SerializedName(SERIALIZED_NAME_CHALLENGE)
    private String challenge;

    public static final String SERIALIZED_NAME_DOMAIN = "domain";
    @SerializedName(SERIALIZED_NAME_DOMAIN)
    private String domain;

    public static final String SERIALIZED_NAME_EXPIRES = "expires";
    @SerializedName(SERIALIZED_NAME_EXPIRES)
    private OffsetDateTime expires;

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up in this request; passing null makes addVerifiableCredentialsItem throw
     * NullPointerException.
     */
    public CreateVPRequest verifiableCredentials(List<VerifiableCredential> verifiableCredentials) {
        this.verifiableCredentials = verifiableCredentials;
        return this;
    }

    /**
     * Works without calling the setter first because the field starts as an empty ArrayList; if an
     * unmodifiable list was set, add throws UnsupportedOperationException.
     */
    public CreateVPRequest addVerifiableCredentialsItem(VerifiableCredential verifiableCredentialsItem) {
        this.verifiableCredentials.add(verifiableCredentialsItem);
        return this;
    }

    /**
     *
     * @return verifiableCredentials
     */
    @ApiModelProperty(required = true, value = "")
    public List<VerifiableCredential> getVerifiableCredentials() {
        // Returns the live list, so edits through it change this request and its equals and
        // hashCode results.
        return verifiableCredentials;
    }

    public void setVerifiableCredentials(List<VerifiableCredential> verifiableCredentials) {
        this.verifiableCredentials = verifiableCredentials;
    }


    /**
     * Null leaves the signer unset and the getter then returns null.
     */
    public CreateVPRequest signerDID(URI signerDID) {
        this.signerDID = signerDID;
        return this;
    }

    /**
     * Specifies the DID of the signing party that must be used to create the digital signature. If not specified, it is derived from the given Verifiable Credentials' subjectCredential ID. It can only be derived if all given Verifiable Credentials have the same, single subjectCredential.
     *
     * @return signerDID
     */
    @Nullable
    @ApiModelProperty(value = "Specifies the DID of the signing party that must be used to create the digital signature. If not specified, it is derived from the given Verifiable Credentials' subjectCredential ID. It can only be derived if all given Verifiable Credentials have the same, single subjectCredential. ")
    public URI getSignerDID() {
        return signerDID;
    }

    public void setSignerDID(URI signerDID) {
        this.signerDID = signerDID;
    }


    public CreateVPRequest proofPurpose(String proofPurpose) {
        this.proofPurpose = proofPurpose;
        return this;
    }

    /**
     * The specific intent for the proof, the reason why an entity created it. Acts as a safeguard to prevent the proof from being misused for a purpose other than the one it was intended for.
     *
     * @return proofPurpose
     */
    @Nullable
    @ApiModelProperty(value = "The specific intent for the proof, the reason why an entity created it. Acts as a safeguard to prevent the proof from being misused for a purpose other than the one it was intended for. ")
    public String getProofPurpose() {
        return proofPurpose;
    }

    public void setProofPurpose(String proofPurpose) {
        this.proofPurpose = proofPurpose;
    }


    public CreateVPRequest challenge(String challenge) {
        this.challenge = challenge;
        return this;
    }

    /**
     * A random or pseudo-random value used by some authentication protocols to mitigate replay attacks.
     *
     * @return challenge
     */
    @Nullable
    @ApiModelProperty(value = "A random or pseudo-random value used by some authentication protocols to mitigate replay attacks. ")
    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }


    public CreateVPRequest domain(String domain) {
        this.domain = domain;
        return this;
    }

    /**
     * A string value that specifies the operational domain of a digital proof. This could be an Internet domain name like example.com, an ad-hoc value such as mycorp-level3-access, or a very specific transaction value like 8zF6T$mqP. A signer could include a domain in its digital proof to restrict its use to particular target, identified by the specified domain.
     *
     * @return domain
     */
    @Nullable
    @ApiModelProperty(value = "A string value that specifies the operational domain of a digital proof. This could be an Internet domain name like example.com, an ad-hoc value such as mycorp-level3-access, or a very specific transaction value like 8zF6T$mqP. A signer could include a domain in its digital proof to restrict its use to particular target, identified by the specified domain. ")
    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }


    /**
     * OffsetDateTime equality compares the offset as well as the instant, so 2021-12-20T09:00Z and
     * 2021-12-20T10:00+01:00 make two requests unequal.
     */
    public CreateVPRequest expires(OffsetDateTime expires) {
        this.expires = expires;
        return this;
    }

    /**
     * Date and time at which proof will expire. If omitted, the proof does not have an end date.
     *
     * @return expires
     */
    @Nullable
    @ApiModelProperty(example = "2021-12-20T09:00Z", value = "Date and time at which proof will expire. If omitted, the proof does not have an end date.")
    public OffsetDateTime getExpires() {
        return expires;
    }

    public void setExpires(OffsetDateTime expires) {
        this.expires = expires;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass is never equal to a
        // CreateVPRequest.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateVPRequest createVPRequest = (CreateVPRequest) o;
        // List equality depends on order, so the same credentials in a different order are not
        // equal.
        return Objects.equals(this.verifiableCredentials, createVPRequest.verifiableCredentials) &&
                Objects.equals(this.signerDID, createVPRequest.signerDID) &&
                Objects.equals(this.proofPurpose, createVPRequest.proofPurpose) &&
                Objects.equals(this.challenge, createVPRequest.challenge) &&
                Objects.equals(this.domain, createVPRequest.domain) &&
                Objects.equals(this.expires, createVPRequest.expires);
    }

    @Override
    public int hashCode() {
        // Must hash the same six fields that equals compares; the fields are mutable, so changing
        // one after storing the request in a hash set or map makes it unreachable there.
        return Objects.hash(verifiableCredentials, signerDID, proofPurpose, challenge, domain, expires);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CreateVPRequest {\n");
        sb.append("    verifiableCredentials: ").append(toIndentedString(verifiableCredentials)).append("\n");
        sb.append("    signerDID: ").append(toIndentedString(signerDID)).append("\n");
        sb.append("    proofPurpose: ").append(toIndentedString(proofPurpose)).append("\n");
        sb.append("    challenge: ").append(toIndentedString(challenge)).append("\n");
        sb.append("    domain: ").append(toIndentedString(domain)).append("\n");
        sb.append("    expires: ").append(toIndentedString(expires)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field is printed as the text "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a nested model's lines sit under
        // its field label; "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
