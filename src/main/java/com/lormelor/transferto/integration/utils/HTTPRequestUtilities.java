package com.lormelor.transferto.integration.utils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HTTPRequestUtilities {

    /**
     * Posts the whole text of data to endpoint with the given content type and copies the reply
     * body into output; an HTTP error status is thrown as an IOException.
     */
    public static void postData(Reader data, URL endpoint, Writer output, String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) endpoint.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType + "; charset=UTF-8");
            // Closing this writer ends the request body before getResponseCode; it encodes UTF-8
            // to match the charset in the header.
            try (Writer body = new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8)) {
                data.transferTo(body);
            }
            int status = connection.getResponseCode();
            // Checked first because getInputStream throws for such statuses itself, and output
            // then stays untouched.
            if (status >= 400) {
                throw new IOException("HTTP " + status + " from " + endpoint);
            }
            try (Reader reply = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                reply.transferTo(output);
            }
        } finally {
            // Runs on every path, failures included.
            connection.disconnect();
        }
    }
}
