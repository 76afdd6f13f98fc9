/*
 * Maps the reply that getMsisdn_ingo in RequestManager parses onto twenty-seven strings through
 * Simple XML. These cover the destination country and operator, connection status, currencies,
 * open range limits, a skuid, the product, price, fee, skuid and local info lists, and the
 * authentication key with an error code and text. Only those last three elements are required;
 * every other element may be missing and then stays null. Every value is kept as text, so numeric
 * use needs parsing by the caller.
 */
package com.lormelor.transferto.integration.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Unlike the two sibling models that fix the root as TransferTo, this root name is left empty,
 * which is the annotation's default, so no fixed root element name is given.
 */
@Root(name = "")
public class MSIDN_INFOResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * country, countryid, operator and operatorid are optional, so a reply without them still maps
     * with these fields null; the ids are kept as strings, not numbers.
     */
    @Element(name = "country", required = false)
    private String country;
    @Element(name = "countryid", required = false)
    private String countryId;
    @Element(name = "operator", required = false)
    private String operator;
    @Element(name = "operatorid", required = false)
    private String operatorId;
    /**
     * Several fields keep the XML element name with its underscores, as here, so accessors such as
     * getConnection_status use the same spelling.
     */
    @Element(name = "connection_status", required = false)
    private String connection_status;
    /**
     * Holds the reply's destination_msisdn element as text; nothing in this class compares it with
     * the number sent in the request.
     */
    @Element(name = "destination_msisdn", required = false)
    private String destinationMsisdn;
    /**
     * requested_currency and destination_currency are separate elements, each read on its own; the
     * request built in getMsisdn_ingo sends currency USD.
     */
    @Element(name = "requested_currency", required = false)
    private String requestedCurrency;
    @Element(name = "destination_currency", required = false)
    private String destinationCurrency;
    /**
     * open_range and the six open_range_ elements after it are all optional strings, covering
     * minimum and maximum amounts in local and requested currency, a local-currency increment and
     * a requested-currency value; comparing amounts needs parsing first.
     */
    @Element(name = "open_range", required = false)
    private String open_range;
    @Element(name = "open_range_minimum_amount_local_currency", required = false)
    private String open_range_minimum_amount_local_currency;
    @Element(name = "open_range_maximum_amount_local_currency", required = false)
    private String open_range_maximum_amount_local_currency;
    @Element(name = "open_range_minimum_amount_requested_currency", required = false)
    private String open_range_minimum_amount_requested_currency;
    @Element(name = "open_range_maximum_amount_requested_currency", required = false)
    private String open_range_maximum_amount_requested_currency;
    @Element(name = "open_range_increment_local_currency", required = false)
    private String open_range_increment_local_currency;
    @Element(name = "open_range_requested_currency", required = false)
    private String open_range_requested_currency;
    /**
     * skuid holds one value, while skuid_list further down holds a list in one string; both are
     * optional and read independently.
     */
    @Element(name = "skuid", required = false)
    private String skuid;
    /**
     * authentication_key, error_code and error_txt are the only required elements, so a reply
     * without any one of them fails to read even when every other field is present.
     */
    @Element(name = "authentication_key", required = true)
    private String authenticationKey;
    @Element(name = "error_code", required = true)
    private String errorCode;
    @Element(name = "error_txt", required = true)
    private String errorText;
    /**
     * The product, retail price, wholesale price, service fee and skuid lists are each one
     * unparsed string; the class neither splits them nor checks that their entry counts match.
     */
    @Element(name = "product_list", required = false)
    private String product_list;
    @Element(name = "retail_price_list", required = false)
    private String retail_price_list;
    @Element(name = "wholesale_price_list", required = false)
    private String wholesale_price_list;
    @Element(name = "service_fee_list", required = false)
    private String service_fee_list;
    @Element(name = "skuid_list", required = false)
    private String skuid_list;
    /**
     * local_info_value_list, local_info_amount_list and local_info_currency are optional, like the
     * lists above, and stay null when absent.
     */
    @Element(name = "local_info_value_list", required = false)
    private String local_info_value_list;
    @Element(name = "local_info_amount_list", required = false)
    private String local_info_amount_list;
    @Element(name = "local_info_currency", required = false)
    private String local_info_currency;

    /**
     * The accessors read and write the fields with no conversion or checks, so a parsed response
     * can be changed through the setters after reading.
     */
    public String getAuthenticationKey() {
        return authenticationKey;
    }

    public void setAuthenticationKey(String authenticationKey) {
        this.authenticationKey = authenticationKey;
    }

    public String getConnection_status() {
        return connection_status;
    }

    public void setConnection_status(String connection_status) {
        this.connection_status = connection_status;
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

    public String getDestinationMsisdn() {
        return destinationMsisdn;
    }

    public void setDestinationMsisdn(String destinationMsisdn) {
        this.destinationMsisdn = destinationMsisdn;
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

    public String getOpen_range() {
        return open_range;
    }

    public void setOpen_range(String open_range) {
        this.open_range = open_range;
    }

    public String getOpen_range_increment_local_currency() {
        return open_range_increment_local_currency;
    }

    public void setOpen_range_increment_local_currency(String open_range_increment_local_currency) {
        this.open_range_increment_local_currency = open_range_increment_local_currency;
    }

    public String getOpen_range_maximum_amount_local_currency() {
        return open_range_maximum_amount_local_currency;
    }

    public void setOpen_range_maximum_amount_local_currency(String open_range_maximum_amount_local_currency) {
        this.open_range_maximum_amount_local_currency = open_range_maximum_amount_local_currency;
    }

    public String getOpen_range_maximum_amount_requested_currency() {
        return open_range_maximum_amount_requested_currency;
    }

    public void setOpen_range_maximum_amount_requested_currency(String open_range_maximum_amount_requested_currency) {
        this.open_range_maximum_amount_requested_currency = open_range_maximum_amount_requested_currency;
    }

    public String getOpen_range_minimum_amount_local_currency() {
        return open_range_minimum_amount_local_currency;
    }

    public void setOpen_range_minimum_amount_local_currency(String open_range_minimum_amount_local_currency) {
        this.open_range_minimum_amount_local_currency = open_range_minimum_amount_local_currency;
    }

    public String getOpen_range_minimum_amount_requested_currency() {
        return open_range_minimum_amount_requested_currency;
    }

    public void setOpen_range_minimum_amount_requested_currency(String open_range_minimum_amount_requested_currency) {
        this.open_range_minimum_amount_requested_currency = open_range_minimum_amount_requested_currency;
    }

    public String getOpen_range_requested_currency() {
        return open_range_requested_currency;
    }

    public void setOpen_range_requested_currency(String open_range_requested_currency) {
        this.open_range_requested_currency = open_range_requested_currency;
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

    /**
     * getSkuid returns the single skuid element, not the list; the list is returned by
     * getSkuid_list.
     */
    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getRequestedCurrency() {
        return requestedCurrency;
    }

    public void setRequestedCurrency(String requestedCurrency) {
        this.requestedCurrency = requestedCurrency;
    }

    public String getProduct_list() {
        return product_list;
    }

    public void setProduct_list(String product_list) {
        this.product_list = product_list;
    }

    public String getRetail_price_list() {
        return retail_price_list;
    }

    public void setRetail_price_list(String retail_price_list) {
        this.retail_price_list = retail_price_list;
    }

    public String getWholesale_price_list() {
        return wholesale_price_list;
    }

    public void setWholesale_price_list(String wholesale_price_list) {
        this.wholesale_price_list = wholesale_price_list;
    }

    public String getService_fee_list() {
        return service_fee_list;
    }

    public void setService_fee_list(String service_fee_list) {
        this.service_fee_list = service_fee_list;
    }

    public String getLocal_info_amount_list() {
        return local_info_amount_list;
    }

    public void setLocal_info_amount_list(String local_info_amount_list) {
        this.local_info_amount_list = local_info_amount_list;
    }

    public String getLocal_info_currency() {
        return local_info_currency;
    }

    public void setLocal_info_currency(String local_info_currency) {
        this.local_info_currency = local_info_currency;
    }

    public String getLocal_info_value_list() {
        return local_info_value_list;
    }

    public void setLocal_info_value_list(String local_info_value_list) {
        this.local_info_value_list = local_info_value_list;
    }

    public String getSkuid_list() {
        return skuid_list;
    }

    public void setSkuid_list(String skuid_list) {
        this.skuid_list = skuid_list;
    }
}
