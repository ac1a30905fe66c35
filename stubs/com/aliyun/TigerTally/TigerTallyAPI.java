// Stand-in for the Aliyun TigerTally anti-bot SDK: plain, lets the app's code run.
package com.aliyun.TigerTally;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TigerTallyAPI {
    /** A plain digest of the body in place of the vendor's signature. */
    public static String vmpSign(int type, byte[] input) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(input);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
