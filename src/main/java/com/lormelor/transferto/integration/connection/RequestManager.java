/*
 * Builds XML requests for a top-up service and posts them over HTTP, using static methods that
 * share no state. Each public method appends child elements to a fresh StringBuilder: the login, a
 * newly generated key, the digest computed from login, password and that key, and then elements
 * specific to its action. formatRequest wraps the fragment in one xml root, and sendSMSPostRequest
 * posts it as text/xml to the configured URL and returns the reply text. The pricelist lookups and
 * getWallets return that text unchanged; the other methods hand it to DocumentHandler to build a
 * model object. Caller strings pass through escapeXml first, while Long ids are appended directly.
 */
package com.lormelor.transferto.integration.connection;

import com.lormelor.transferto.integration.model.MSIDN_INFOResponse;
import com.lormelor.transferto.integration.model.ReserveResponse;
import com.lormelor.transferto.integration.model.TopUpResponse;
import com.lormelor.transferto.integration.model.TopUpWalletResponse;
import com.lormelor.transferto.integration.utils.DocumentHandler;
import com.lormelor.transferto.integration.utils.HTTPRequestUtilities;
import com.lormelor.transferto.integration.utils.MD5Generator;
import com.lormelor.transferto.integration.utils.TransferToConstants;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;

public class RequestManager {

    /**
     * Posts an already wrapped XML body to the top-up endpoint (the system property transferto.url,
     * else TransferToConstants.TRANSFER_TO_INTEGRATION_URL) and returns the raw response
     * text; any failure from the URL or the post is passed to the caller unchanged.
     */
    private static String sendSMSPostRequest(String stringXMLRequest) throws Exception {
        String response = null;
        StringWriter sw = new StringWriter();
        try {
            // The property is read on every call, so setting transferto.url at runtime changes the
            // target of the next request; a malformed value makes the URL constructor throw
            // MalformedURLException to the caller.
            URL formAction = new URL(System.getProperty("transferto.url", TransferToConstants.TRANSFER_TO_INTEGRATION_URL));
            Reader reader = new StringReader(stringXMLRequest);
            // The reply is taken from sw on the next line, so postData must have written the whole
            // response into it by the time it returns.
            HTTPRequestUtilities.postData(reader, formAction, sw, "text/xml");
            response = sw.toString();
        } catch (Exception e) {
            throw e;
        } finally {
            sw.close();
        }
        return response;
    }

    /**
     * Wraps the fragment in a single root so the body is one element, e.g. "<action>x</action>"
     * becomes "<xml><action>x</action></xml>"; nothing is escaped here, so values must already be
     * escaped by the caller.
     */
    private static String formatRequest(String xml) {
        return "<xml>" + xml + "</xml>";
    }

    /**
     * Escapes the five XML special characters so caller text cannot end an element early or add
     * new ones, for example "a<b&c" becomes "a&lt;b&amp;c". Null gives null, which
     * StringBuilder.append writes as the text "null".
     */
    private static String escapeXml(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&apos;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Requests the country list with action pricelist, info_type countries and content 0, and
     * returns the reply unparsed.
     */
    public static String getTopUpCountries() throws Exception {

        StringBuilder sb = new StringBuilder();

        // A new key is made for each request, and the digest below uses this same key, so both
        // elements must come from this one generateKey call.
        String key = MD5Generator.generateKey();

        sb.append("<action>").append("pricelist").append("</action>");
        sb.append("<login>").append("YOUR_LOGIN").append("</login>");
        sb.append("<key>").append(key).append("</key>");
        sb.append("<md5>").append(MD5Generator.getKeyedDigest("YOUR_LOGIN", "YOUR_PASSWORD", key)).append("</md5>");
        sb.append("<info_type>").append("countries").append("</info_type>");
        sb.append("<content>").append("0").append("</content>");

        return sendSMSPostRequest(formatRequest(sb.toString()));
    }

    /**
     * Same pricelist request with info_type country and the given id as content; a null id is
     * appended by StringBuilder as the text null.
     */
    public static String getTopUpOperators(Long country) throws Exception {

        StringBuilder sb = new StringBuilder();

        String key = MD5Generator.generateKey();

        sb.append("<action>").append("pricelist").append("</action>");
        sb.append("<login>").append("YOUR_LOGIN").append("</login>");
        sb.append("<key>").append(key).append("</key>");
        sb.append("<md5>").append(MD5Generator.getKeyedDigest("YOUR_LOGIN", "YOUR_PASSWORD", key)).append("</md5>");
        sb.append("<info_type>").append("country").append("</info_type>");
        // A Long prints only digits and an optional minus sign, so it needs no XML escaping.
        sb.append("<content>").append(country).append("</content>");

        return sendSMSPostRequest(formatRequest(sb.toString()));
    }

    /**
     * Pricelist request with info_type operator and the operator id as content, returned as raw
     * text; a null id is sent as the text null.
     */
    public static String getTopUpProducts(Long operator) throws Exception {

        StringBuilder sb = new StringBuilder();

        String key = MD5Generator.generateKey();

        sb.append("<action>").append("pricelist").append("</action>");
        sb.append("<login>").append("YOUR_LOGIN").append("</login>");
        sb.append("<key>").append(key).append("</key>");
        sb.append("<md5>").append(MD5Generator.getKeyedDigest("YOUR_LOGIN", "YOUR_PASSWORD", key)).append("</md5>");
        sb.append("<info_type>").append("operator").append("</info_type>");
        sb.append("<content>").append(operator).append("</content>");

        return sendSMSPostRequest(formatRequest(sb.toString()));
    }

    /**
     * Sends a topup action with sender and destination numbers, product and operator id, prints
     * the reply and parses it into TopUpResponse.
     */
    public static TopUpResponse doTopUp(String msisdn, String destinationMsisdn, String product, Long operator, String recipientSms, String senderSms) throws Exception {

        StringBuilder sb = new StringBuilder();

        String key = MD5Generator.generateKey();

        sb.append("<action>").append("topup").append("</action>");
        sb.append("<login>").append("YOUR_LOGIN").append("</login>");
        sb.append("<key>").append(key).append("</key>");
        sb.append("<md5>").append(MD5Generator.getKeyedDigest("YOUR_LOGIN", "YOUR_PASSWORD", key)).append("</md5>");
        sb.append("<msisdn>").append(escapeXml(msisdn)).append("</msisdn>");
        sb.append("<destination_msisdn>").append(escapeXml(destinationMsisdn)).append("</destination_msisdn>");
        sb.append("<product>").append(escapeXml(product)).append("</product>");
        sb.append("<operatorid>").append(operator).append("</operatorid>");
        // The sms element is always sent: an empty string gives an empty element, while null
        // passes through escapeXml unchanged and is written as the text null.
        sb.append("<sms>").append(escapeXml(recipientSms)).append("</sms>");
        // Sender elements are added only for non-blank text: null, "" and "   " all skip both
        // elements, while " hi " sends sender_sms yes and the untrimmed " hi " as sender_text.
        if(senderSms != null && !senderSms.trim().isEmpty()) {
	        sb.append("<sender_sms>").append("yes").append("</sender_sms>");
	        sb.append("<sender_text>").append(escapeXml(senderSms)).append("</sender_text>");
        }

        String xmlResponse = sendSMSPostRequest(formatRequest(sb.toString()));
        // Printed before parsing, so the raw reply reaches standard output even when objectFromXml
        // then throws.
        System.out.println("Transfer To xmlResponse: "+xmlResponse);
        
        // The cast uses the same class that is passed to objectFromXml.
        return (TopUpResponse) DocumentHandler.objectFromXml(xmlResponse, TopUpResponse.class);


    }

    /**
     * Topup request that also sends a skuid, a reserved_id, the fixed currency USD, an empty sms,
     * and delivered_amount_info and return_service_fee set to 1, with the action element after the
     * other fields.
     */
    public static TopUpResponse newDoTopUp(String msisdn, String destinationMsisdn, String product, String skuid, String reservedId) throws Exception {

        StringBuilder sb = new StringBuilder();

        String key = MD5Generator.generateKey();

        sb.append("<login>").append("YOUR_LOGIN").append("</login>");
        sb.append("<key>").append(key).append("</key>");
        sb.append("<md5>").append(MD5Generator.getKeyedDigest("YOUR_LOGIN", "YOUR_PASSWORD", key)).append("</md5>");
        sb.append("<msisdn>").append(escapeXml(msisdn)).append("</msisdn>");
        sb.append("<destination_msisdn>").append(escapeXml(destinationMsisdn)).append("</destination_msisdn>");
        sb.append("<currency>").append("USD").append("</currency>");
        sb.append("<product>").append(escapeXml(product)).append("</product>");
        sb.append("<skuid>").append(escapeXml(skuid)).append("</skuid>");
        sb.append("<sms>").append("</sms>");
        sb.append("<delivered_amount_info>").append("1").append("</delivered_amount_info>");
        sb.append("<return_service_fee>").append("1").append("</return_service_fee>");
        sb.append("<reserved_id>").append(escapeXml(reservedId)).append("</reserved_id>");
        sb.append("<action>").append("topup").append("</action>");
        sb.append("<cid1>").append("</cid1>");

        String xmlResponse = sendSMSPostRequest(formatRequest(sb.toString()));
        System.out.println("Transfer To xmlResponse: "+xmlResponse);
        return (TopUpResponse) DocumentHandler.objectFromXml(xmlResponse, TopUpResponse.class);


    }

    /**
     * Uses the same elements as newDoTopUp, except that reserved_id is left out and the action is
     * simulation; the reply is parsed into the same TopUpResponse.
     */
    public static TopUpResponse simulationDoTopUp(String msisdn, String destinationMsisdn, String product, String skuid) throws Exception {

        StringBuilder sb = new StringBuilder();

        String key = MD5Generator.generateKey();

        sb.append("<login>").append("YOUR_LOGIN").append("</login>");
        sb.append("<key>").append(key).append("</key>");
        sb.append("<md5>").append(MD5Generator.getKeyedDigest("YOUR_LOGIN", "YOUR_PASSWORD", key)).append("</md5>");
        sb.append("<msisdn>").append(escapeXml(msisdn)).append("</msisdn>");
        sb.append("<destination_msisdn>").append(escapeXml(destinationMsisdn)).append("</destination_msisdn>");
        sb.append("<currency>").append("USD").append("</currency>");
        sb.append("<product>").append(escapeXml(product)).append("</product>");
        sb.append("<skuid>").append(escapeXml(skuid)).append("</skuid>");
        sb.append("<sms>").append("</sms>");
        sb.append("<delivered_amount_info>").append("1").append("</delivered_amount_info>");
        sb.append("<return_service_fee>").append("1").append("</return_service_fee>");
        sb.append("<action>").append("simulation").append("</action>");
        sb.append("<cid1>").append("</cid1>");

        String xmlResponse = sendSMSPostRequest(formatRequest(sb.toString()));
        System.out.println("Transfer To xmlResponse: "+xmlResponse);
        return (TopUpResponse) DocumentHandler.objectFromXml(xmlResponse, TopUpResponse.class);


    }

    /**
     * Sends only the credentials and the reserve_id action, and parses the reply into
     * ReserveResponse.
     */
    public static ReserveResponse getReserve() throws Exception {
        StringBuilder sb = new StringBuilder();

        String key = MD5Generator.generateKey();

        sb.append("<login>").append("YOUR_LOGIN").append("</login>");
        sb.append("<key>").append(key).append("</key>");
        sb.append("<md5>").append(MD5Generator.getKeyedDigest("YOUR_LOGIN", "YOUR_PASSWORD", key)).append("</md5>");
        sb.append("<action>").append("reserve_id").append("</action>");

        String xmlResponse = sendSMSPostRequest(formatRequest(sb.toString()));
        System.out.println("Transfer To xmlResponse: "+xmlResponse);
        return (ReserveResponse) DocumentHandler.objectFromXml(xmlResponse, ReserveResponse.class);

    }

    /**
     * Looks up one destination number with action msisdn_info, currency USD and both info flags
     * set to 1, and parses the reply into MSIDN_INFOResponse, where most elements are optional.
     */
    public static MSIDN_INFOResponse getMsisdn_ingo(String destination_msisdn) throws Exception {

        StringBuilder sb = new StringBuilder();

        String key = MD5Generator.generateKey();

        sb.append("<login>").append("YOUR_LOGIN").append("</login>");
        sb.append("<key>").append(key).append("</key>");
        sb.append("<md5>").append(MD5Generator.getKeyedDigest("YOUR_LOGIN", "YOUR_PASSWORD", key)).append("</md5>");
        sb.append("<delivered_amount_info>").append("1").append("</delivered_amount_info>");
        sb.append("<return_service_fee>").append("1").append("</return_service_fee>");
        sb.append("<destination_msisdn>").append(escapeXml(destination_msisdn)).append("</destination_msisdn>");
        sb.append("<action>").append("msisdn_info").append("</action>");
        sb.append("<currency>").append("USD").append("</currency>");

        String xmlResponse = sendSMSPostRequest(formatRequest(sb.toString()));
        System.out.println("Transfer To xmlResponse: "+xmlResponse);
        return (MSIDN_INFOResponse) DocumentHandler.objectFromXml(xmlResponse, MSIDN_INFOResponse.class);
    }

   /**
    * Sends check_wallet and parses the reply into TopUpWalletResponse, without printing it.
    */
   public static TopUpWalletResponse getWallet() throws Exception {

        StringBuilder sb = new StringBuilder();

        String key = MD5Generator.generateKey();

        sb.append("<login>").append("YOUR_LOGIN").append("</login>");
        sb.append("<key>").append(key).append("</key>");
        sb.append("<md5>").append(MD5Generator.getKeyedDigest("YOUR_LOGIN", "YOUR_PASSWORD", key)).append("</md5>");
        sb.append("<action>").append("check_wallet").append("</action>");

        String xmlResponse = sendSMSPostRequest(formatRequest(sb.toString()));

        return (TopUpWalletResponse) DocumentHandler.objectFromXml(xmlResponse,  TopUpWalletResponse.class);


    }

    /**
     * Builds the same check_wallet request as getWallet but returns the unparsed reply text.
     */
    public static String getWallets() throws Exception {

        StringBuilder sb = new StringBuilder();

        String key = MD5Generator.generateKey();

        sb.append("<login>").append("YOUR_LOGIN").append("</login>");
        sb.append("<key>").append(key).append("</key>");
        sb.append("<md5>").append(MD5Generator.getKeyedDigest("YOUR_LOGIN", "YOUR_PASSWORD", key)).append("</md5>");
        sb.append("<action>").append("check_wallet").append("</action>");

        return sendSMSPostRequest(formatRequest(sb.toString()));


    }

}
