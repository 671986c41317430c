/*
 * Gives each thread its own AES cipher in ECB mode without padding, created on that thread's first
 * get; a lookup failure becomes an unchecked IllegalStateException.
 */
package app.auth;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) CryptoEngines.CIPHER.getInstance("AES/ECB/NOPADDING");
        } catch (GeneralSecurityException exception) {
            throw new IllegalStateException(exception);
        }
    }
}
