/*
 * Turns a PEM public key into an RSA PublicKey and encrypts bytes with it. loadPublicKey keeps
 * only the Base64 body lines and decodes them as X.509 DER, and encrypt uses the resulting key.
 */
package app.chat3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA helpers of the login: reads a PEM public key and encrypts with it.
 */
public class RsaUtils {
    /**
     * PKCS#1 v1.5 padding limits one encrypt call to the key size minus 11 bytes, for example 245
     * bytes for a 2048-bit key.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** Reads an X.509 "PUBLIC KEY" PEM (the header/footer lines are skipped). */
    public static PublicKey loadPublicKey(InputStream in) throws Exception {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.US_ASCII))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Dash lines are the BEGIN/END markers. Closing the reader also closes the
                // caller's stream.
                if (!line.startsWith("-----")) {
                    sb.append(line.trim());
                }
            }
        }
        byte[] der = android.util.Base64.decode(sb.toString(), android.util.Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    public static byte[] encrypt(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }
}
