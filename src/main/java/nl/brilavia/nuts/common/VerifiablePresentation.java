/*
 * Holds a verifiable presentation as a mutable Jackson bean with six JSON keys, written in the
 * order @context, id, type, verifiableCredential, holder, proof. Only @context and type are marked
 * non-null and always written. The other four use USE_DEFAULTS, so whether their nulls appear
 * depends on the mapper's inclusion setting. Several fields are typed Object so they can hold any
 * JSON shape. equals, hashCode and toString cover all six fields.
 */
package nl.brilavia.nuts.common;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Objects;

/**
 * A Verifiable Presentation.
 */
@JsonPropertyOrder({
  VerifiablePresentation.JSON_PROPERTY_AT_CONTEXT,
  VerifiablePresentation.JSON_PROPERTY_ID,
  VerifiablePresentation.JSON_PROPERTY_TYPE,
  VerifiablePresentation.JSON_PROPERTY_VERIFIABLE_CREDENTIAL,
  VerifiablePresentation.JSON_PROPERTY_HOLDER,
  VerifiablePresentation.JSON_PROPERTY_PROOF
})
public class VerifiablePresentation {
  // A Java field cannot be named @context, so this constant maps that key onto the atContext
  // field.
  public static final String JSON_PROPERTY_AT_CONTEXT = "@context";
  // Typed Object so Jackson keeps whatever JSON arrives, for example a string as a String or an
  // array as a List.
  private Object atContext;

  public static final String JSON_PROPERTY_ID = "id";
  private String id;

  public static final String JSON_PROPERTY_TYPE = "type";
  private Object type;

  public static final String JSON_PROPERTY_VERIFIABLE_CREDENTIAL = "verifiableCredential";
  // Object because the value is held as generic JSON; no credential class is imposed when reading.
  private Object verifiableCredential;

  public static final String JSON_PROPERTY_HOLDER = "holder";
  private String holder;

  public static final String JSON_PROPERTY_PROOF = "proof";
  // Also kept as generic JSON, so the proof contents pass through without being typed.
  private Object proof;

  public VerifiablePresentation() {
  }

  // Like every chained setter here, this changes this instance and returns it for chaining.
  public VerifiablePresentation atContext(Object atContext) {
    this.atContext = atContext;
    return this;
  }

   /**
   * Get atContext
   * @return atContext
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_AT_CONTEXT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public Object getAtContext() {
    // @Nonnull is only a mark: an unset @context is returned as null and, because of ALWAYS,
    // written as null.
    return atContext;
  }


  @JsonProperty(JSON_PROPERTY_AT_CONTEXT)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setAtContext(Object atContext) {
    this.atContext = atContext;
  }


  public VerifiablePresentation id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getId() {
    // With USE_DEFAULTS this key follows the mapper's or class defaults, so a null id may be left
    // out of the JSON where @context and type would not be.
    return id;
  }


  @JsonProperty(JSON_PROPERTY_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setId(String id) {
    this.id = id;
  }


  public VerifiablePresentation type(Object type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  */
  @Nonnull
  @JsonProperty(value = JSON_PROPERTY_TYPE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public Object getType() {
    return type;
  }


  @JsonProperty(JSON_PROPERTY_TYPE)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setType(Object type) {
    this.type = type;
  }


  public VerifiablePresentation verifiableCredential(Object verifiableCredential) {
    this.verifiableCredential = verifiableCredential;
    return this;
  }

   /**
   * Get verifiableCredential
   * @return verifiableCredential
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_VERIFIABLE_CREDENTIAL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Object getVerifiableCredential() {
    return verifiableCredential;
  }


  @JsonProperty(JSON_PROPERTY_VERIFIABLE_CREDENTIAL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setVerifiableCredential(Object verifiableCredential) {
    this.verifiableCredential = verifiableCredential;
  }


  public VerifiablePresentation holder(String holder) {
    this.holder = holder;
    return this;
  }

   /**
   * Get holder
   * @return holder
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_HOLDER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getHolder() {
    return holder;
  }


  @JsonProperty(JSON_PROPERTY_HOLDER)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setHolder(String holder) {
    this.holder = holder;
  }


  public VerifiablePresentation proof(Object proof) {
    this.proof = proof;
    return this;
  }

   /**
   * Get proof
   * @return proof
  */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_PROOF)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Object getProof() {
    return proof;
  }


  @JsonProperty(JSON_PROPERTY_PROOF)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProof(Object proof) {
    this.proof = proof;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifiablePresentation verifiablePresentation = (VerifiablePresentation) o;
    // Object-typed fields compare through their own equals, so two List or Map values with the
    // same contents count as equal.
    return Objects.equals(this.atContext, verifiablePresentation.atContext) &&
        Objects.equals(this.id, verifiablePresentation.id) &&
        Objects.equals(this.type, verifiablePresentation.type) &&
        Objects.equals(this.verifiableCredential, verifiablePresentation.verifiableCredential) &&
        Objects.equals(this.holder, verifiablePresentation.holder) &&
        Objects.equals(this.proof, verifiablePresentation.proof);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal presentations hash alike.
    return Objects.hash(atContext, id, type, verifiableCredential, holder, proof);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerifiablePresentation {\n");
    sb.append("    atContext: ").append(toIndentedString(atContext)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    verifiableCredential: ").append(toIndentedString(verifiableCredential)).append("\n");
    sb.append("    holder: ").append(toIndentedString(holder)).append("\n");
    sb.append("    proof: ").append(toIndentedString(proof)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Continuation lines get four extra spaces, so a nested map printed over several lines stays
    // under its label; null prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
