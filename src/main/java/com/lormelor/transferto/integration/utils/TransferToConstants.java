/*
 * Collects, as static strings, the endpoint address, the credential values and the request
 * vocabulary for the top-up service: info types, action names, a yes flag, the XML content type
 * and the currency code.
 */
package com.lormelor.transferto.integration.utils;

public class TransferToConstants {

    public static final String TRANSFER_TO_INTEGRATION_URL = "https://fm.transfer-to.com/cgi-bin/shop/topup";
    public static final String TRANSFER_TO_INTEGRATION_LOGIN = "YOUR_LOGIN";
    public static final String TRANSFER_TO_INTEGRATION_PASSWORD = "YOUR_PASSWORD";
    public static final String TRANSFER_TO_INTEGRATION_TOKEN = "YOUR_TOKEN";
    public static final String TRANSFER_TO_DEFAULT_CONTENT_TYPE = "text/xml";
    public static final String TRANSFER_TO_YES = "yes";
    public static final String GOOGLE_AUTHENTICATOR = "YOUR_AUTHENTICATOR_CODE";

    /**
     * These three info types select all countries, one country or one operator.
     */
    public static final String TRANSFER_TO_INFO_TYPE_COUNTRIES = "countries";
    public static final String TRANSFER_TO_INFO_TYPE_COUNTRY = "country";
    public static final String TRANSFER_TO_INFO_TYPE_OPERATOR = "operator";
    /**
     * These action values are lowercase words joined by underscores, and CHECK_WALLET is written
     * in the same form.
     */
    public static final String TRANSFER_TO_ACTION_PRICE_LIST = "pricelist";
    public static final String CHECK_WALLET = "check_wallet";
    public static final String TRANSFER_TO_ACTION_TOP_UP = "topup";
    public static final String TRANSFER_TO_ACTION_RESERVE = "reserve_id";
    public static final String TRANSFER_TO_ACTION_SIMULATION = "simulation";
    public static final String TRANSFER_TO_ACTION_MSISDN_INFO = "msisdn_info";
    /**
     * This is a three-letter ISO 4217 currency code.
     */
    public static final String TRANSFER_TO_CURRENCY = "USD";
}
