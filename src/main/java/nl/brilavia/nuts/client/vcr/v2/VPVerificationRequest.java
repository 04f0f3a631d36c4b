/*
 * Holds a verifiable presentation to verify, plus options for that verification, as a
 * Gson-serializable value object. The fluent setters return this for chaining, and the plain
 * setters assign the same fields. Nothing is validated, so the required presentation may be left
 * null. equals, hashCode and toString each cover all three fields.
 */
package nl.brilavia.nuts.client.vcr.v2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

import org.threeten.bp.OffsetDateTime;

/**
 * VPVerificationRequest holds the VerifiablePresentation to verify and the time to verify it for
 */
public class VPVerificationRequest {
    public static final String SERIALIZED_NAME_VERIFIABLE_PRESENTATION = "verifiablePresentation";
    @SerializedName(SERIALIZED_NAME_VERIFIABLE_PRESENTATION)
    private VerifiablePresentation verifiablePresentation;

    public static final String SERIALIZED_NAME_VALID_AT = "validAt";
    /**
     * A null value means no time was set. Equality uses OffsetDateTime.equals, which compares the
     * local date-time and the offset, so 09:00Z and 10:00+01:00 are the same instant but not
     * equal.
     */
    @SerializedName(SERIALIZED_NAME_VALID_AT)
    private OffsetDateTime validAt;

    public static final String SERIALIZED_NAME_VERIFY_CREDENTIALS = "verifyCredentials";
    /**
     * Starts as true through the field initializer, so a new request asks for credential checks
     * unless this is changed. Passing null to a setter removes the default, and the getter then
     * returns null.
     */
    @SerializedName(SERIALIZED_NAME_VERIFY_CREDENTIALS)
    private Boolean verifyCredentials = true;

    /**
     * Assigns without copying or checking and returns this, for example new
     * VPVerificationRequest().verifiablePresentation(vp).validAt(t).
     */
    public VPVerificationRequest verifiablePresentation(VerifiablePresentation verifiablePresentation) {
        this.verifiablePresentation = verifiablePresentation;
        return this;
    }

    /**
     *
     * @return verifiablePresentation
     */
    @ApiModelProperty(required = true, value = "")
    public VerifiablePresentation getVerifiablePresentation() {
        return verifiablePresentation;
    }

    public void setVerifiablePresentation(VerifiablePresentation verifiablePresentation) {
        this.verifiablePresentation = verifiablePresentation;
    }


    public VPVerificationRequest validAt(OffsetDateTime validAt) {
        this.validAt = validAt;
        return this;
    }

    /**
     * Date and time at which the VP should be valid. If not supplied, the current date/time is used.
     *
     * @return validAt
     */
    @Nullable
    @ApiModelProperty(example = "2021-12-20T09:00Z", value = "Date and time at which the VP should be valid. If not supplied, the current date/time is used.")
    public OffsetDateTime getValidAt() {
        return validAt;
    }

    public void setValidAt(OffsetDateTime validAt) {
        this.validAt = validAt;
    }


    public VPVerificationRequest verifyCredentials(Boolean verifyCredentials) {
        this.verifyCredentials = verifyCredentials;
        return this;
    }

    /**
     * Indicates whether the Verifiable Credentials within the VP must be verified, default true.
     *
     * @return verifyCredentials
     */
    @Nullable
    @ApiModelProperty(value = "Indicates whether the Verifiable Credentials within the VP must be verified, default true.")
    public Boolean getVerifyCredentials() {
        return verifyCredentials;
    }

    public void setVerifyCredentials(Boolean verifyCredentials) {
        this.verifyCredentials = verifyCredentials;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass never equals this class and equals
        // stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VPVerificationRequest vpVerificationRequest = (VPVerificationRequest) o;
        // Null-safe per field: two requests that both lack a presentation and a time, and have the
        // same flag, are equal.
        return Objects.equals(this.verifiablePresentation, vpVerificationRequest.verifiablePresentation) &&
                Objects.equals(this.validAt, vpVerificationRequest.validAt) &&
                Objects.equals(this.verifyCredentials, vpVerificationRequest.verifyCredentials);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the two consistent for
        // hash-based collections.
        return Objects.hash(verifiablePresentation, validAt, verifyCredentials);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VPVerificationRequest {\n");
        // The presentation's own toString may span several lines; toIndentedString shifts those
        // lines so they stay inside this block.
        sb.append("    verifiablePresentation: ").append(toIndentedString(verifiablePresentation)).append("\n");
        sb.append("    validAt: ").append(toIndentedString(validAt)).append("\n");
        sb.append("    verifyCredentials: ").append(toIndentedString(verifyCredentials)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // For example, "x\ny" becomes "x\n    y", indenting every line after the first by four
        // spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
