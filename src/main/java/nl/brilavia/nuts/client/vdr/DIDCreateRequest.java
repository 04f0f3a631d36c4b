/*
 * Holds the options for a request to create a DID Document and maps them to and from JSON through
 * Gson, using the keys in the SERIALIZED_NAME constants. Callers fill it either with the chaining
 * methods, each of which sets one field and returns the same instance, or with the plain setters,
 * and read it back through the getters. Five of the flags start with default values, while
 * controllers and capabilityInvocation start as null. Because the class has a no-argument
 * constructor, Gson keeps those initial values for any key missing from the JSON. equals, hashCode
 * and toString all cover the same seven fields.
 */
package nl.brilavia.nuts.client.vdr;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DIDCreateRequest {
    public static final String SERIALIZED_NAME_CONTROLLERS = "controllers";
    @SerializedName(SERIALIZED_NAME_CONTROLLERS)
    private List<String> controllers = null;

    public static final String SERIALIZED_NAME_ASSERTION_METHOD = "assertionMethod";
    @SerializedName(SERIALIZED_NAME_ASSERTION_METHOD)
    private Boolean assertionMethod = true;

    public static final String SERIALIZED_NAME_AUTHENTICATION = "authentication";
    @SerializedName(SERIALIZED_NAME_AUTHENTICATION)
    private Boolean authentication = false;

    public static final String SERIALIZED_NAME_CAPABILITY_INVOCATION = "capabilityInvocation";
    @SerializedName(SERIALIZED_NAME_CAPABILITY_INVOCATION)
    private Boolean capabilityInvocation;

    public static final String SERIALIZED_NAME_CAPABILITY_DELEGATION = "capabilityDelegation";
    @SerializedName(SERIALIZED_NAME_CAPABILITY_DELEGATION)
    private Boolean capabilityDelegation = true;

    public static final String SERIALIZED_NAME_KEY_AGREEMENT = "keyAgreement";
    @SerializedName(SERIALIZED_NAME_KEY_AGREEMENT)
    private Boolean keyAgreement = false;

    public static final String SERIALIZED_NAME_SELF_CONTROL = "selfControl";
    @SerializedName(SERIALIZED_NAME_SELF_CONTROL)
    private Boolean selfControl = true;


    /**
     * Stores the caller's list by reference, so later changes to that list show up in this
     * request.
     */
    public DIDCreateRequest controllers(List<String> controllers) {
        this.controllers = controllers;
        return this;
    }

    /**
     * Creates the list lazily on the first add. If the list came from controllers(...) or
     * setControllers, the item is added to that same list. An unmodifiable list will throw on add,
     * and duplicates or null items are not rejected.
     */
    public DIDCreateRequest addControllersItem(String controllersItem) {
        if (this.controllers == null) {
            this.controllers = new ArrayList<>();
        }
        this.controllers.add(controllersItem);
        return this;
    }

    @Nullable
    @ApiModelProperty("List of DIDs that can control the new DID Document. If selfControl = true and controllers is not empty, the newly generated DID will be added to the list of controllers. ")
    public List<String> getControllers() {
        return controllers;
    }

    public void setControllers(List<String> controllers) {
        this.controllers = controllers;
    }


    public DIDCreateRequest assertionMethod(Boolean assertionMethod) {
        this.assertionMethod = assertionMethod;
        return this;
    }

    @Nullable
    @ApiModelProperty("indicates if the generated key pair can be used for assertions.")
    public Boolean getAssertionMethod() {
        return assertionMethod;
    }

    public void setAssertionMethod(Boolean assertionMethod) {
        this.assertionMethod = assertionMethod;
    }


    public DIDCreateRequest authentication(Boolean authentication) {
        this.authentication = authentication;
        return this;
    }

    @Nullable
    @ApiModelProperty("indicates if the generated key pair can be used for authentication.")
    public Boolean getAuthentication() {
        return authentication;
    }

    public void setAuthentication(Boolean authentication) {
        this.authentication = authentication;
    }


    public DIDCreateRequest capabilityInvocation(Boolean capabilityInvocation) {
        this.capabilityInvocation = capabilityInvocation;
        return this;
    }

    @Nullable
    @ApiModelProperty("indicates if the generated key pair can be used for altering DID Documents. In combination with selfControl = true, the key can be used to alter the new DID Document. Defaults to true when not given. default: true ")
    public Boolean getCapabilityInvocation() {
        return capabilityInvocation;
    }

    public void setCapabilityInvocation(Boolean capabilityInvocation) {
        this.capabilityInvocation = capabilityInvocation;
    }


    public DIDCreateRequest capabilityDelegation(Boolean capabilityDelegation) {
        this.capabilityDelegation = capabilityDelegation;
        return this;
    }

    @Nullable
    @ApiModelProperty("indicates if the generated key pair can be used for capability delegations.")
    public Boolean getCapabilityDelegation() {
        return capabilityDelegation;
    }

    public void setCapabilityDelegation(Boolean capabilityDelegation) {
        this.capabilityDelegation = capabilityDelegation;
    }


    public DIDCreateRequest keyAgreement(Boolean keyAgreement) {
        this.keyAgreement = keyAgreement;
        return this;
    }

    @Nullable
    @ApiModelProperty("indicates if the generated key pair can be used for Key agreements.")
    public Boolean getKeyAgreement() {
        return keyAgreement;
    }

    public void setKeyAgreement(Boolean keyAgreement) {
        this.keyAgreement = keyAgreement;
    }


    public DIDCreateRequest selfControl(Boolean selfControl) {
        this.selfControl = selfControl;
        return this;
    }

    @Nullable
    @ApiModelProperty("whether the generated DID Document can be altered with its own capabilityInvocation key.")
    public Boolean getSelfControl() {
        return selfControl;
    }

    public void setSelfControl(Boolean selfControl) {
        this.selfControl = selfControl;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes means an instance of a subclass is never equal to a plain
        // DIDCreateRequest.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DIDCreateRequest diDCreateRequest = (DIDCreateRequest) o;
        // Objects.equals treats two nulls as equal. A null field therefore only matches null, and
        // controller lists must hold the same items in the same order.
        return Objects.equals(this.controllers, diDCreateRequest.controllers) &&
                Objects.equals(this.assertionMethod, diDCreateRequest.assertionMethod) &&
                Objects.equals(this.authentication, diDCreateRequest.authentication) &&
                Objects.equals(this.capabilityInvocation, diDCreateRequest.capabilityInvocation) &&
                Objects.equals(this.capabilityDelegation, diDCreateRequest.capabilityDelegation) &&
                Objects.equals(this.keyAgreement, diDCreateRequest.keyAgreement) &&
                Objects.equals(this.selfControl, diDCreateRequest.selfControl);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal requests always give equal
        // hash codes.
        return Objects.hash(controllers, assertionMethod, authentication, capabilityInvocation, capabilityDelegation, keyAgreement, selfControl);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DIDCreateRequest {\n");
        // Each value goes through toIndentedString so that a null prints as the word null and
        // multi-line values stay inside the indented block.
        sb.append("    controllers: ").append(toIndentedString(controllers)).append("\n");
        sb.append("    assertionMethod: ").append(toIndentedString(assertionMethod)).append("\n");
        sb.append("    authentication: ").append(toIndentedString(authentication)).append("\n");
        sb.append("    capabilityInvocation: ").append(toIndentedString(capabilityInvocation)).append("\n");
        sb.append("    capabilityDelegation: ").append(toIndentedString(capabilityDelegation)).append("\n");
        sb.append("    keyAgreement: ").append(toIndentedString(keyAgreement)).append("\n");
        sb.append("    selfControl: ").append(toIndentedString(selfControl)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Handles null here because calling toString on it would throw.
        if (o == null) {
            return "null";
        }
        // Indents each continuation line to match the field lines. For example, "a\nb" becomes
        // "a\n    b", so the second line sits under the first.
        return o.toString().replace("\n", "\n    ");
    }

}
