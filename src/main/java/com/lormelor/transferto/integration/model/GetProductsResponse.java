/*
 * Maps a TransferTo root XML element onto eleven strings through Simple XML: the country and
 * operator with their ids, a destination currency, the product, retail price and wholesale price
 * lists, and the authentication key with an error code and text. All values stay as text, with no
 * number parsing.
 */
package com.lormelor.transferto.integration.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TransferTo")
public class GetProductsResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * All eight descriptive elements are optional, so a reply that carries only the authentication
	 * and error elements still maps, and the rest stay null.
	 */
	@Element (name = "country", required = false)
    private String country;
    @Element (name = "countryid", required = false)
    private String countryId;
    @Element (name = "operator", required = false)
    private String operator;
    @Element (name = "operatorid", required = false)
    private String operatorId;
    @Element (name = "destination_currency", required = false)
    private String destinationCurrency;
    /**
     * The three lists are each kept as one unparsed string; this class does not split them or
     * check that they have the same number of entries.
     */
    @Element (name = "product_list", required = false)
    private String productList;
    @Element (name = "retail_price_list", required = false)
    private String retailPriceList;
    @Element (name = "wholesale_price_list", required = false)
    private String wholesalePriceList;
    /**
     * authentication_key, error_code and error_txt are the only required elements; a reply missing
     * any of them fails to read.
     */
    @Element (name = "authentication_key", required = true)
    private String authenticationKey;
    @Element (name = "error_code", required = true)
    private String errorCode;
    @Element (name = "error_txt", required = true)
    private String errorText;


    /**
     * The accessors add no conversion or checks, so callers get the strings exactly as read and
     * can overwrite them through the setters.
     */
    public String getAuthenticationKey() {
        return authenticationKey;
    }

    public void setAuthenticationKey(String authenticationKey) {
        this.authenticationKey = authenticationKey;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getDestinationCurrency() {
        return destinationCurrency;
    }

    public void setDestinationCurrency(String destinationCurrency) {
        this.destinationCurrency = destinationCurrency;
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

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getProductList() {
        return productList;
    }

    public void setProductList(String productList) {
        this.productList = productList;
    }

    public String getRetailPriceList() {
        return retailPriceList;
    }

    public void setRetailPriceList(String retailPriceList) {
        this.retailPriceList = retailPriceList;
    }

    public String getWholesalePriceList() {
        return wholesalePriceList;
    }

    public void setWholesalePriceList(String wholesalePriceList) {
        this.wholesalePriceList = wholesalePriceList;
    }


}
