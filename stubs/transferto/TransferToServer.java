/*
 * Stand-in for the top-up provider's XML endpoint, which can't be reached from here. It answers
 * POST /cgi-bin/shop/topup as RequestManager calls it, from a small catalogue and wallet of its
 * own that start anew each time it starts. Run: java stubs/transferto/TransferToServer.java [port]
 */
package transferto;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TransferToServer {

    static final String LOGIN = "YOUR_LOGIN";
    static final String PASSWORD = "YOUR_PASSWORD";

    record Product(String denomination, String retail, String wholesale, String skuid) {}

    record Operator(String id, String name, String countryId, String currency, List<String> prefixes, List<Product> products) {}

    static final Map<String, String> COUNTRIES = new LinkedHashMap<>();
    static final List<Operator> OPERATORS = List.of(
            new Operator("161", "Andes Movil", "717", "COP", List.of("57300", "57301"), List.of(
                    new Product("5000", "2.00", "1.60", "1611"),
                    new Product("10000", "4.00", "3.20", "1612"),
                    new Product("20000", "7.50", "6.40", "1613"))),
            new Operator("162", "Caribe Tel", "717", "COP", List.of("57310"), List.of(
                    new Product("10000", "4.10", "3.30", "1621"))),
            new Operator("210", "Sierra Mobile", "745", "PEN", List.of("519"), List.of(
                    new Product("10", "3.50", "2.90", "2101"),
                    new Product("20", "6.80", "5.80", "2102"))));

    static {
        COUNTRIES.put("717", "Colombia");
        COUNTRIES.put("745", "Peru");
    }

    /**
     * The wallet is a fixed 100.00 on every start and nothing here adds to it, while the real
     * check_wallet reports the account's actual balance.
     */
    private BigDecimal wallet = new BigDecimal("100.00");
    private final Set<String> reservedIds = new HashSet<>();
    private long lastId = 5000;

    public static HttpServer start(int port) throws IOException {
        TransferToServer stub = new TransferToServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/cgi-bin/shop/topup", stub::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("Stand-in top-up endpoint on http://localhost:" + port + "/cgi-bin/shop/topup");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Map<String, String> request = read(exchange.getRequestBody().readAllBytes());
            Map<String, String> reply = new LinkedHashMap<>();
            reply.put("authentication_key", request.get("key"));
            try {
                answer(request, reply);
                reply.put("error_code", "0");
                reply.put("error_txt", "Transaction successful");
            } catch (Refusal refusal) {
                reply.put("error_code", refusal.code);
                reply.put("error_txt", refusal.getMessage());
            }
            body = reply.entrySet().stream()
                    .map(e -> "<" + e.getKey() + ">" + escape(e.getValue()) + "</" + e.getKey() + ">")
                    .collect(Collectors.joining("", "<TransferTo>", "</TransferTo>"));
        } catch (Exception e) {
            status = 400;
            body = "Bad request: " + e.getMessage();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "text/xml" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> read(byte[] xml) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml)).getDocumentElement();
        Map<String, String> fields = new LinkedHashMap<>();
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element element) {
                fields.put(element.getTagName(), element.getTextContent());
            }
        }
        return fields;
    }

    private void answer(Map<String, String> request, Map<String, String> reply) throws Exception {
        String expected = HexFormat.of().formatHex(MessageDigest.getInstance("MD5")
                .digest((LOGIN + PASSWORD + request.get("key")).getBytes(StandardCharsets.UTF_8)));
        if (!LOGIN.equals(request.get("login")) || !expected.equals(request.get("md5"))) {
            throw new Refusal("101", "Authentication failed");
        }
        String action = String.valueOf(request.get("action"));
        switch (action) {
            case "pricelist" -> pricelist(request.get("info_type"), request.get("content"), reply);
            case "msisdn_info" -> {
                Operator operator = operatorOf(request.get("destination_msisdn"));
                describe(operator, reply);
                reply.put("destination_msisdn", request.get("destination_msisdn"));
                reply.put("skuid_list", join(operator, Product::skuid));
            }
            case "reserve_id" -> {
                String id = String.valueOf(++lastId);
                reservedIds.add(id);
                reply.put("reserved_id", id);
            }
            case "topup", "simulation" -> topUp(request, reply, action.equals("topup"));
            case "check_wallet" -> {
                reply.put("balance", wallet.toPlainString());
                reply.put("currency", "USD");
            }
            default -> throw new Refusal("102", "Unknown action " + action);
        }
    }

    private static void pricelist(String infoType, String content, Map<String, String> reply) throws Refusal {
        switch (String.valueOf(infoType)) {
            case "countries" -> {
                reply.put("country", String.join(",", COUNTRIES.values()));
                reply.put("countryid", String.join(",", COUNTRIES.keySet()));
            }
            case "country" -> {
                if (!COUNTRIES.containsKey(content)) {
                    throw new Refusal("103", "Unknown country " + content);
                }
                List<Operator> operators = OPERATORS.stream().filter(o -> o.countryId().equals(content)).toList();
                reply.put("country", COUNTRIES.get(content));
                reply.put("countryid", content);
                reply.put("operator", operators.stream().map(Operator::name).collect(Collectors.joining(",")));
                reply.put("operatorid", operators.stream().map(Operator::id).collect(Collectors.joining(",")));
            }
            case "operator" -> describe(OPERATORS.stream().filter(o -> o.id().equals(content)).findFirst()
                    .orElseThrow(() -> new Refusal("104", "Unknown operator " + content)), reply);
            default -> throw new Refusal("105", "Unknown info_type " + infoType);
        }
    }

    private static void describe(Operator operator, Map<String, String> reply) {
        reply.put("country", COUNTRIES.get(operator.countryId()));
        reply.put("countryid", operator.countryId());
        reply.put("operator", operator.name());
        reply.put("operatorid", operator.id());
        reply.put("destination_currency", operator.currency());
        reply.put("product_list", join(operator, Product::denomination));
        reply.put("retail_price_list", join(operator, Product::retail));
        reply.put("wholesale_price_list", join(operator, Product::wholesale));
    }

    private static String join(Operator operator, java.util.function.Function<Product, String> field) {
        return operator.products().stream().map(field).collect(Collectors.joining(","));
    }

    private static Operator operatorOf(String msisdn) throws Refusal {
        String digits = String.valueOf(msisdn).replaceAll("\\D", "");
        return OPERATORS.stream().filter(o -> o.prefixes().stream().anyMatch(digits::startsWith)).findFirst()
                .orElseThrow(() -> new Refusal("106", "No operator serves " + msisdn));
    }

    private void topUp(Map<String, String> request, Map<String, String> reply, boolean debit) throws Refusal {
        Operator operator = operatorOf(request.get("destination_msisdn"));
        String operatorId = request.get("operatorid");
        if (operatorId != null && !operatorId.equals(operator.id())) {
            throw new Refusal("107", "Destination number does not belong to operator " + operatorId);
        }
        String skuid = request.get("skuid");
        boolean bySkuid = skuid != null && !skuid.isEmpty();
        Product product = operator.products().stream()
                .filter(p -> bySkuid ? p.skuid().equals(skuid) : p.denomination().equals(request.get("product")))
                .findFirst()
                .orElseThrow(() -> new Refusal("108", "Denomination not offered by operator " + operator.id()));
        String reservedId = request.get("reserved_id");
        if (reservedId != null && !reservedIds.contains(reservedId)) {
            throw new Refusal("109", "Reserved id " + reservedId + " unknown or already used");
        }
        BigDecimal price = new BigDecimal(product.wholesale());
        if (wallet.compareTo(price) < 0) {
            throw new Refusal("110", "Insufficient balance");
        }
        if (debit) {
            wallet = wallet.subtract(price);
            reservedIds.remove(reservedId);
        }
        reply.put("transactionid", String.valueOf(++lastId));
        reply.put("destination_msisdn", request.get("destination_msisdn"));
        reply.put("operator", operator.name());
        reply.put("operatorid", operator.id());
        reply.put("product_requested", product.denomination());
        reply.put("wholesale_price", product.wholesale());
        reply.put("retail_price", product.retail());
        reply.put("balance", wallet.toPlainString());
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static class Refusal extends Exception {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
