/*
 * Prints the current calendar and then the results of three RequestManager queries, for countries,
 * operators for a fixed id and products for another fixed id. Any exception is caught and reported
 * as ERROR followed by its stack trace.
 */
package zalrorel;

import com.lormelor.transferto.integration.connection.RequestManager;

import java.util.Calendar;

public class Main {
    
    public static void main(String[] args) {
        try {
            // Calendar.toString prints a field-by-field dump, not a formatted date.
            System.out.println("fecha " + Calendar.getInstance().toString());
            System.out.println(RequestManager.getTopUpCountries());
            System.out.println(RequestManager.getTopUpOperators(717L));
            System.out.println("response " + RequestManager.getTopUpProducts(161L));

        } catch (Exception e) {
            System.out.println("ERROR");
            e.printStackTrace();
        }
    }

    /**
     * endValue is searched from index 0, so it must first occur after beginValue. For example,
     * source "a<b>c" with "<" and ">" gives init 2, end 3, result "b".
     */
    private static String substringBetween(String source, String beginValue, String endValue) throws Exception {
        int init = source.indexOf(beginValue);
        if (init == -1) {
            throw new Exception("error: beginValue not found." + source + " beginValue: " + beginValue);
        }

        init = init + beginValue.length();

        int end = source.indexOf(endValue);

        if (end == -1) {
            throw new Exception("error : endValue not found." + source + " endValue: " + endValue);
        }

        return source.substring(init, end);
    }
}
