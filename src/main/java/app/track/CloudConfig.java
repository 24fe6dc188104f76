package app.track;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.FlaggedText;
import config.AppConfig;

/**
 * Transport of the tracking events, and the image loads of the pages.
 */
public final class CloudConfig {
    /** Where the events are uploaded; a setting of the app. */
    public static String endpoint;

    private CloudConfig() {
    }

    /** The upload body: the events as one JSON array. */
    public static String buildPayload(String[] events) throws JSONException {
        JSONArray array = new JSONArray();
        for (String event : events) {
            // Each event must be a JSON object string. One that is not throws JSONException, and
            // then no body is built.
            array.put(new JSONObject(event));
        }
        return array.toString();
    }

    /** POSTs the JSON body; true only on an HTTP 2xx answer. Never throws. */
    public static boolean upload(String url, String body) {
        // endpoint stays null until SdkClient.init finds a non-empty track server setting. Until
        // then nothing is sent.
        if (url == null) {
            return false;
        }
        FlaggedText answer = AppConfig.request(url, "POST", body);
        // No answer at all counts as a failed upload too.
        return answer != null && answer.enabled;
    }

    /** Loads the image at url into the view; null clears it. */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** Shows the resource bytes: a Lottie animation, or an image. */
    public static void update(View view, byte[] bytes) {
        if (view instanceof LottieAnimationView) {
            LottieAnimationView animation = (LottieAnimationView) view;
            // The view id is Lottie's cache key, so views sharing an id share the cached
            // animation.
            animation.setAnimation(new ByteArrayInputStream(bytes), String.valueOf(view.getId()));
            animation.playAnimation();
        } else {
            // Any view that is not a Lottie view must be an ImageView, or the cast throws.
            Glide.with(view).load(bytes).into((ImageView) view);
        }
    }

    /**
     * name is not used. The same key must be passed to decrypt.
     */
    public static byte[] encrypt(String key, String name, byte[] plain) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain);
    }

    public static byte[] decrypt(String key, String name, byte[] data) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, key).doFinal(data);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        // The key is cut or zero-filled to the 24-byte DESede key size: a 10-byte key fills bytes
        // 0-9 and leaves 10-23 zero.
        byte[] keyBytes = new byte[24];
        byte[] given = key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(given, 0, keyBytes, 0, Math.min(given.length, keyBytes.length));
        // With PKCS5 padding the output is rounded up to whole 8-byte blocks, e.g. 20 plain bytes
        // give 24.
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "DESede"));
        return cipher;
    }
}
