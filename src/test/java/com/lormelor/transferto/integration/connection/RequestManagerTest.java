/*
 * Exercises RequestManager and DocumentHandler against a local HTTP server from TransferToServer,
 * started anew before each test so every test sees the same catalogue and a wallet of 100.00.
 * Setup points the system property transferto.url at that server's port; teardown stops it and
 * clears the property. Debits, and their absence, are proved by reading the wallet before and
 * after a call.
 */
package com.lormelor.transferto.integration.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lormelor.transferto.integration.model.GetCountriesResponse;
import com.lormelor.transferto.integration.model.GetOperatorsResponse;
import com.lormelor.transferto.integration.model.GetProductsResponse;
import com.lormelor.transferto.integration.model.MSIDN_INFOResponse;
import com.lormelor.transferto.integration.model.ReserveResponse;
import com.lormelor.transferto.integration.model.TopUpResponse;
import com.lormelor.transferto.integration.model.TopUpWalletResponse;
import com.lormelor.transferto.integration.utils.DocumentHandler;
import com.lormelor.transferto.integration.utils.MD5Generator;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import transferto.TransferToServer;
import zalrorel.Main;

public class RequestManagerTest {

    /**
     * Its digits begin with 57300, a prefix the server gives to operator 161, so top-ups with it
     * choose among that operator's products 5000, 10000 and 20000.
     */
    private static final String NUMBER = "+573001234567";

    private HttpServer server;

    @Before
    public void startStandIn() throws Exception {
        // Port 0 lets the system choose a free port, read back below for the URL; a new instance
        // also resets the wallet, the reserved ids and the id counter.
        server = TransferToServer.start(0);
        System.setProperty("transferto.url", "http://localhost:" + server.getAddress().getPort() + "/cgi-bin/shop/topup");
    }

    @After
    public void stopStandIn() {
        server.stop(0);
        // Clearing it keeps a stopped server's URL from reaching later tests in the same JVM.
        System.clearProperty("transferto.url");
    }

    /**
     * new BigDecimal keeps the reply's scale, so a balance of 100.00 less 3.20 equals a later
     * reading of 96.80.
     */
    private static BigDecimal balance() throws Exception {
        return new BigDecimal(RequestManager.getWallet().getBalance());
    }

    @Test
    public void mainPrintsTheThreePriceLists() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures standard output while Main runs; the finally restores it even if main throws,
        // so later tests print normally.
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        assertFalse(text, text.contains("ERROR"));
        // These match the raw reply text Main prints, so they depend on the server listing ids in
        // catalogue order, 717 before 745.
        assertTrue(text, text.contains("<countryid>717,745</countryid>"));
        assertTrue(text, text.contains("<operatorid>161,162</operatorid>"));
        assertTrue(text, text.contains("response <TransferTo>") && text.contains("<product_list>5000,10000,20000</product_list>"));
    }

    @Test
    public void priceListsReadIntoTheirModels() throws Exception {
        GetCountriesResponse countries = (GetCountriesResponse) DocumentHandler.objectFromXml(RequestManager.getTopUpCountries(), GetCountriesResponse.class);
        assertEquals("717,745", countries.getCountryIdsList());
        GetOperatorsResponse operators = (GetOperatorsResponse) DocumentHandler.objectFromXml(RequestManager.getTopUpOperators(717L), GetOperatorsResponse.class);
        assertEquals("161,162", operators.getOperatorIdsList());
        GetProductsResponse products = (GetProductsResponse) DocumentHandler.objectFromXml(RequestManager.getTopUpProducts(161L), GetProductsResponse.class);
        assertEquals("0", products.getErrorCode());
        assertEquals("1.60,3.20,6.40", products.getWholesalePriceList());
    }

    @Test
    public void msisdnInfoNamesTheServingOperator() throws Exception {
        MSIDN_INFOResponse info = RequestManager.getMsisdn_ingo(NUMBER);
        assertEquals("0", info.getErrorCode());
        // The number becomes 573001234567 once non-digits are dropped, and that starts with 57300,
        // so operator 161 answers with its three skuids.
        assertEquals("161", info.getOperatorId());
        assertEquals("1611,1612,1613", info.getSkuid_list());
    }

    @Test
    public void doTopUpTakesTheWholesalePriceFromTheWallet() throws Exception {
        BigDecimal before = balance();
        TopUpResponse response = RequestManager.doTopUp("573009999999", NUMBER, "10000", 161L, "recarga", null);
        assertEquals(response.getErrorText(), "0", response.getErrorCode());
        assertEquals("3.20", response.getWholesalePrice());
        // Product 10000 of operator 161 costs 3.20 wholesale, so in a fresh wallet the balance
        // goes from 100.00 to 96.80.
        assertEquals(before.subtract(new BigDecimal("3.20")), balance());
    }

    @Test
    public void reservedIdTopsUpOnceOnly() throws Exception {
        // Ids come from the server's counter, so in a fresh server the first reserve gives 5001.
        ReserveResponse reserve = RequestManager.getReserve();
        assertNotNull(reserve.getReservedId());
        TopUpResponse first = RequestManager.newDoTopUp("573009999999", NUMBER, "5000", "1611", reserve.getReservedId());
        assertEquals(first.getErrorText(), "0", first.getErrorCode());
        assertEquals("5000", first.getProductRequested());
        BigDecimal after = balance();
        TopUpResponse again = RequestManager.newDoTopUp("573009999999", NUMBER, "5000", "1611", reserve.getReservedId());
        // A reserved id is spent by its successful top-up, so the second use is refused and the
        // balance stays at after.
        assertNotEquals("0", again.getErrorCode());
        assertEquals(after, balance());
    }

    @Test
    public void simulationLeavesTheWalletAsItWas() throws Exception {
        BigDecimal before = balance();
        // Skuid 1613 picks the 20000 product, wholesale 6.40; the reply reports that price, but a
        // simulation does not debit.
        TopUpResponse response = RequestManager.simulationDoTopUp("573009999999", NUMBER, "20000", "1613");
        assertEquals(response.getErrorText(), "0", response.getErrorCode());
        assertEquals("6.40", response.getWholesalePrice());
        assertEquals(before, balance());
    }

    @Test
    public void getWalletsReturnsTheRawReply() throws Exception {
        String reply = RequestManager.getWallets();
        assertTrue(reply, reply.startsWith("<TransferTo>") && reply.contains("<currency>USD</currency>"));
    }

    @Test
    public void keyedDigestIsTheMd5OfLoginPasswordAndKey() throws Exception {
        // Per the test's name, the expected value is the MD5 hex digest of a, b and c joined in
        // that order.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Generator.getKeyedDigest("a", "b", "c"));
    }

    @Test
    public void denominationTheOperatorLacksIsRefused() throws Exception {
        BigDecimal before = balance();
        // 7777 is not among operator 161's denominations, so the server refuses with a non-zero
        // code before any debit.
        TopUpResponse response = RequestManager.doTopUp("573009999999", NUMBER, "7777", 161L, "", null);
        assertNotEquals("0", response.getErrorCode());
        assertEquals(before, balance());
    }

    @Test
    public void markupInTextFieldsIsEscaped() throws Exception {
        // Both text fields hold &, < and >; sent unescaped they would break the server's XML
        // parse, which answers HTTP 400 rather than a reply.
        TopUpResponse response = RequestManager.doTopUp("573009999999", NUMBER, "5000", 161L, "<b>hi</b>", "Tom & Jerry <3");
        assertEquals(response.getErrorText(), "0", response.getErrorCode());
    }

    @Test
    public void repliesSkipUnmappedElementsButNeedRequiredOnes() throws Exception {
        TopUpWalletResponse wallet = (TopUpWalletResponse) DocumentHandler.objectFromXml(
                "<TransferTo><authentication_key>1</authentication_key><error_code>0</error_code><error_txt>ok</error_txt>"
                + "<balance>5</balance><currency>USD</currency><wallet_id>9</wallet_id></TransferTo>", TopUpWalletResponse.class);
        assertEquals("5", wallet.getBalance());
        assertThrows(Exception.class, () -> DocumentHandler.objectFromXml(
                "<TransferTo><authentication_key>1</authentication_key><error_code>0</error_code></TransferTo>", TopUpWalletResponse.class));
    }
}
