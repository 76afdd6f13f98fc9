/*
 * Maps a TransferTo root XML element onto seven strings through Simple XML: country name and id,
 * operator names and ids, an authentication key, and an error code and text. Each list is held as
 * a single unsplit string, and the accessors only get and set the fields.
 */
package com.lormelor.transferto.integration.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TransferTo")
public class GetOperatorsResponse implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Only country, operator and operatorid are optional; a document without them still maps, and
	 * these fields stay null.
	 */
	@Element (name = "country", required = false)
    private String countryNamesList;
    /**
     * countryid, authentication_key, error_code and error_txt are required, so reading fails if
     * any one of them is absent.
     */
    @Element (name = "countryid", required = true)
    private String countryIdsList;
    @Element (name = "operator", required = false)
    private String operatorNamesList;
    @Element (name = "operatorid", required = false)
    private String operatorIdsList;
    @Element (name = "authentication_key", required = true)
    private String authenticationKey;
    @Element (name = "error_code", required = true)
    private String errorCode;
    @Element (name = "error_txt", required = true)
    private String errorText;

    public String getAuthenticationKey() {
        return authenticationKey;
    }

    public void setAuthenticationKey(String authenticationKey) {
        this.authenticationKey = authenticationKey;
    }

    public String getCountryIdsList() {
        return countryIdsList;
    }

    public void setCountryIdsList(String countryIdsList) {
        this.countryIdsList = countryIdsList;
    }

    public String getCountryNamesList() {
        return countryNamesList;
    }

    public void setCountryNamesList(String countryNamesList) {
        this.countryNamesList = countryNamesList;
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

    public String getOperatorIdsList() {
        return operatorIdsList;
    }

    public void setOperatorIdsList(String operatorIdsList) {
        this.operatorIdsList = operatorIdsList;
    }

    public String getOperatorNamesList() {
        return operatorNamesList;
    }

    public void setOperatorNamesList(String operatorNamesList) {
        this.operatorNamesList = operatorNamesList;
    }
}
