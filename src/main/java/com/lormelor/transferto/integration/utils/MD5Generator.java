/*
 * Hashes the concatenation of login, password and key with MD5 and renders the 16-byte digest as
 * 32 lowercase hex characters. generateKey supplies a key string taken from the current epoch
 * milliseconds, so a caller can pair a fresh key with its digest.
 */
package com.lormelor.transferto.integration.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.util.Date;

public class MD5Generator {
    
    public static String getKeyedDigest(String login, String password, String key) throws NoSuchAlgorithmException {
	String result = null;
	
	try {
            final MessageDigest md5 = MessageDigest.getInstance("MD5");
            // The parts are joined with no separator, so ("ab", "c") and ("a", "bc") produce the
            // same digest.
            final byte[] bytes = md5.digest((login + password + key).getBytes());
            result = byteToHex(bytes);
        }catch (NoSuchAlgorithmException e) {
	    throw e;
	}
	return result;
    }
    
    public static String byteToHex(byte[] bits) {
        String response = null;

        // A null array yields null rather than an empty string.
        if (bits != null) {
            StringBuilder hex = new StringBuilder(bits.length * 2);
            for (int i = 0; i < bits.length; i++) {
                // pad single-digit values so each byte yields two hex characters
                if ((bits[i] & 0xff) < 0x10) {
                    hex.append("0");
                }
                // Masking with 0xff maps negative bytes to 0..255. For example, byte -1 becomes
                // 255 and prints as "ff", while byte 10 prints as "a" and is padded to "0a".
                hex.append(Integer.toString(bits[i] & 0xff, 0x10));
            }
            response = hex.toString();
        }

        return response;
    }
    
    public static String generateKey() {
        Timestamp timestamp = new Timestamp(new Date().getTime());
        
        // Two calls within the same millisecond return the same key.
        return timestamp.getTime() + "";
    }
}
