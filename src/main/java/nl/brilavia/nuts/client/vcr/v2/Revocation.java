/*
 * Holds one credential revocation record as a Gson-serializable value object. Each field's JSON
 * key comes from a public constant used in its @SerializedName annotation. Every field has a
 * fluent setter that returns this for chaining, a getter and a plain setter. None of them validate
 * input, so a record can be built in any order and fields marked required may still be null.
 * equals, hashCode and toString each cover all five fields.
 */
package nl.brilavia.nuts.client.vcr.v2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Credential revocation record
 */
@ApiModel(description = "Credential revocation record")
public class Revocation {
    /**
     * The constant is both the annotation argument and a public name for the JSON key, so changing
     * its value changes the wire format of every serialized record.
     */
    public static final String SERIALIZED_NAME_ISSUER = "issuer";
    @SerializedName(SERIALIZED_NAME_ISSUER)
    private String issuer;

    public static final String SERIALIZED_NAME_SUBJECT = "subject";
    @SerializedName(SERIALIZED_NAME_SUBJECT)
    private String subject;

    public static final String SERIALIZED_NAME_REASON = "reason";
    @SerializedName(SERIALIZED_NAME_REASON)
    private String reason;

    public static final String SERIALIZED_NAME_DATE = "date";
    @SerializedName(SERIALIZED_NAME_DATE)
    private String date;

    /**
     * Typed as Object, so any JSON value is accepted here; equals and hashCode then depend on the
     * equals of whatever object ends up stored.
     */
    public static final String SERIALIZED_NAME_PROOF = "proof";
    @SerializedName(SERIALIZED_NAME_PROOF)
    private Object proof;

    /**
     * Stores the value without checks and returns this, so calls chain, for example new
     * Revocation().issuer(a).subject(b).date(c).
     */
    public Revocation issuer(String issuer) {
        this.issuer = issuer;
        return this;
    }

    /**
     * DID according to Nuts specification
     *
     * @return issuer
     */
    @ApiModelProperty(example = "did:nuts:B8PUHs2AUHbFF1xLLK4eZjgErEcMXHxs68FteY7NDtCY", required = true, value = "DID according to Nuts specification")
    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }


    public Revocation subject(String subject) {
        this.subject = subject;
        return this;
    }

    /**
     * subject refers to the credential identifier that is revoked (not the credential subject)
     *
     * @return subject
     */
    @ApiModelProperty(required = true, value = "subject refers to the credential identifier that is revoked (not the credential subject)")
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }


    public Revocation reason(String reason) {
        this.reason = reason;
        return this;
    }

    /**
     * reason describes why the VC has been revoked
     *
     * @return reason
     */
    @Nullable
    @ApiModelProperty(value = "reason describes why the VC has been revoked")
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


    /**
     * The date stays a raw string and is never parsed, so a malformed timestamp is accepted, and
     * comparison is textual: "2021-01-01T00:00:00Z" and "2021-01-01T01:00:00+01:00" are not equal.
     */
    public Revocation date(String date) {
        this.date = date;
        return this;
    }

    /**
     * date is a rfc3339 formatted datetime.
     *
     * @return date
     */
    @ApiModelProperty(required = true, value = "date is a rfc3339 formatted datetime.")
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public Revocation proof(Object proof) {
        this.proof = proof;
        return this;
    }

    /**
     * Proof contains the cryptographic proof(s).
     *
     * @return proof
     */
    @Nullable
    @ApiModelProperty(value = "Proof contains the cryptographic proof(s).")
    public Object getProof() {
        return proof;
    }

    public void setProof(Object proof) {
        this.proof = proof;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // Revocation, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Revocation revocation = (Revocation) o;
        // Objects.equals treats two nulls as equal, so two records with every field unset compare
        // equal.
        return Objects.equals(this.issuer, revocation.issuer) &&
                Objects.equals(this.subject, revocation.subject) &&
                Objects.equals(this.reason, revocation.reason) &&
                Objects.equals(this.date, revocation.date) &&
                Objects.equals(this.proof, revocation.proof);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares; a field added to one of them must be
        // added to the other, or equal objects could hash differently.
        return Objects.hash(issuer, subject, reason, date, proof);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Revocation {\n");
        sb.append("    issuer: ").append(toIndentedString(issuer)).append("\n");
        sb.append("    subject: ").append(toIndentedString(subject)).append("\n");
        sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
        sb.append("    date: ").append(toIndentedString(date)).append("\n");
        sb.append("    proof: ").append(toIndentedString(proof)).append("\n");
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
        // Indents continuation lines of nested values: "a\nb" becomes "a\n    b", which aligns
        // them under the field label.
        return o.toString().replace("\n", "\n    ");
    }

}
