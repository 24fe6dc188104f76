// Stands in for the Alipay security SDK's settings cipher (not served by the registry): without the SDK there is no key, so it encrypts and decrypts nothing
package crypto;

public class Crypto {
    public static String getKey() {
        throw new UnsupportedOperationException("the Alipay security SDK is not part of this build");
    }

    public static String encrypt(String key, String plain) {
        throw new UnsupportedOperationException("the Alipay security SDK is not part of this build");
    }

    public static String decrypt(String key, String cipher) {
        throw new UnsupportedOperationException("the Alipay security SDK is not part of this build");
    }
}
