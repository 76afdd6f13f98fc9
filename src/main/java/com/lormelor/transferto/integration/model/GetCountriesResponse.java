/*
 * Maps a TransferTo root XML element onto five strings through Simple XML annotations: country
 * names, country ids, an authentication key, and an error code and text. Each list is kept as one
 * unsplit string.
 */
package com.lormelor.transferto.integration.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TransferTo")
public class GetCountriesResponse implements Serializable{

	 private static final long serialVersionUID = 1L;
	 /**
	  * required = true makes Simple XML report an error when it reads a document without this
	  * element; all five elements here are required, so a reply missing any of them cannot be
	  * mapped.
	  */
	 @Element (name = "country", required = true)
     private String countryNamesList;
     @Element (name = "countryid", required = true)
     private String countryIdsList;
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
}
