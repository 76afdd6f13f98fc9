/*
 * Holds a parsed reserve reply as text fields, so a caller can take the reserved id and check the
 * status fields; the tests get one from RequestManager.getReserve and pass its id on once.
 */
package com.lormelor.transferto.integration.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Maps the TransferTo reply of reserve_id; reserved_id is the value a caller hands to
 * RequestManager.newDoTopUp.
 */
@Root(name = "TransferTo")
public class ReserveResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Optional, so a reply without it, such as a refusal, still parses and leaves this null.
     */
    @Element (name = "reserved_id", required = false)
    private String reservedId;
    /**
     * Required, like the two below: a reply missing any of them makes reading throw instead of
     * returning a half-filled object.
     */
    @Element (name = "authentication_key", required = true)
    private String authenticationKey;
    @Element (name = "error_code", required = true)
    private String errorCode;
    @Element (name = "error_txt", required = true)
    private String errorText;

    public String getReservedId() {
        return reservedId;
    }

    public void setReservedId(String reservedId) {
        this.reservedId = reservedId;
    }

    public String getAuthenticationKey() {
        return authenticationKey;
    }

    public void setAuthenticationKey(String authenticationKey) {
        this.authenticationKey = authenticationKey;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }
}
