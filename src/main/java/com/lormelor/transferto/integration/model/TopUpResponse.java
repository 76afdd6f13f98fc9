/*
 * Carries one top-up reply as plain strings, whether the top-up was real or simulated; the XML
 * reader fills the annotated fields and callers read them through the getters. Prices and balance
 * stay as the reply's text, so a caller doing arithmetic converts them itself, as the tests do
 * with BigDecimal.
 */
package com.lormelor.transferto.integration.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Maps the TransferTo reply of a top-up or a simulated one. Only authentication_key, error_code
 * and error_txt are required; the transaction elements stay null when the reply leaves them out.
 */
@Root(name = "TransferTo")
public class TopUpResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    @Element (name = "transactionid", required = false)
    private String transactionId;
    @Element (name = "destination_msisdn", required = false)
    private String destinationMsisdn;
    @Element (name = "operator", required = false)
    private String operator;
    @Element (name = "operatorid", required = false)
    private String operatorId;
    /**
     * Echoes the denomination that was bought, such as "5000" in the reserved-id test, not a
     * price.
     */
    @Element (name = "product_requested", required = false)
    private String productRequested;
    /**
     * The amount a real top-up takes from the wallet: in the tests a reply showing 3.20 lowers the
     * check_wallet balance by exactly 3.20, while a simulation reports 6.40 and leaves the balance
     * as it was.
     */
    @Element (name = "wholesale_price", required = false)
    private String wholesalePrice;
    @Element (name = "retail_price", required = false)
    private String retailPrice;
    /**
     * Decimal text; when compared as BigDecimal with equals the scale counts, so 96.80 and 96.8
     * are not equal.
     */
    @Element (name = "balance", required = false)
    private String balance;
    @Element (name = "authentication_key", required = true)
    private String authenticationKey;
    /**
     * The tests take "0" as success and any other value as a refusal, after which the balance is
     * unchanged and the transaction fields may be null.
     */
    @Element (name = "error_code", required = true)
    private String errorCode;
    @Element (name = "error_txt", required = true)
    private String errorText;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getDestinationMsisdn() {
        return destinationMsisdn;
    }

    public void setDestinationMsisdn(String destinationMsisdn) {
        this.destinationMsisdn = destinationMsisdn;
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

    public String getProductRequested() {
        return productRequested;
    }

    public void setProductRequested(String productRequested) {
        this.productRequested = productRequested;
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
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
