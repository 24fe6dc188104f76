package app.data;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.valvavan.player.privacy.hy.R;

import app.device.AppContext;
import app.lang.CampaignResult;
import app.model.MainModel;
import fragment.FragmentCache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import ui.player.Failed;
import ui.player.Response;
import ui.player.ResponseSuccess;

/**
 * The catalogue: where it is fetched from, its local copy, and who is told the outcome
 * (onResult). The copy is kept as the body plus the Content-MD5 the server sent with it, so a
 * HEAD request can tell whether it is still current.
 */
public abstract class AppData {
    /** The catalogue URL setting; null means the default of R.string.catalogue_url. */
    public static String catalogueUrl;
    /** The last catalogue parsed; null until a load succeeds. */
    public static MainModel mainData;

    /**
     * One client shared by every AppData, so they all use the same connection pool.
     */
    private static final FragmentCache CLIENT = new FragmentCache(OkHttpClient::new);
    private static final String CACHE_BODY = "catalogue.json";
    private static final String CACHE_MD5 = "catalogue.md5";

    public String url;
    /** The HTTP client (an OkHttpClient), made on first use. */
    public final FragmentCache client = CLIENT;

    public AppData() {
        // The URL is fixed when the object is made; a later change to catalogueUrl only reaches
        // new instances.
        url = catalogueUrl != null ? catalogueUrl : AppContext.get().getString(R.string.catalogue_url);
    }

    /** Called on the main thread with the parsed catalogue, or null when the load failed. */
    public abstract void onResult(MainModel model);

    /** The local copy: first the Content-MD5 it came with, second its body; null if there is none. */
    public CampaignResult cachedEntry() {
        File body = new File(AppContext.get().getFilesDir(), CACHE_BODY);
        File md5 = new File(AppContext.get().getFilesDir(), CACHE_MD5);
        // Both files are needed: store deletes the md5 first and writes it last, so a missing md5
        // marks an unfinished write.
        if (!body.isFile() || !md5.isFile()) {
            return null;
        }
        try {
            return new CampaignResult(new String(Files.readAllBytes(md5.toPath()), StandardCharsets.UTF_8),
                    Files.readAllBytes(body.toPath()));
        } catch (IOException e) {
            return null;
        }
    }

    /** GETs the catalogue and keeps it as the local copy; Failed with the HTTP code if refused. */
    public Response download() throws IOException {
        Request request = new Request.Builder().url(url).build();
        // execute blocks, so this must not run on the main thread; the response is closed on every
        // path.
        try (okhttp3.Response response = ((OkHttpClient) client.getValue()).newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return new Failed(response.code(), new IOException("HTTP " + response.code() + " " + url));
            }
            byte[] body = response.body().bytes();
            String md5 = response.header("Content-MD5");
            // With no Content-MD5 header the digest is computed here in the same base64 form, so
            // stored values compare alike either way.
            store(md5 != null ? md5 : contentMd5(body), body);
            return new ResponseSuccess(body);
        }
    }

    private static void store(String md5, byte[] body) throws IOException {
        File dir = AppContext.get().getFilesDir();
        // The old md5 goes first, so a copy cut short is never taken for a current one.
        new File(dir, CACHE_MD5).delete();
        // Body before md5: if the process stops between the two writes, cachedEntry finds no md5
        // and reports no copy.
        write(new File(dir, CACHE_BODY), body);
        write(new File(dir, CACHE_MD5), md5.getBytes(StandardCharsets.UTF_8));
    }

    private static void write(File file, byte[] bytes) throws IOException {
        // Written to a side file and then renamed, so the real name never holds half-written
        // bytes.
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(bytes);
        }
        // A failed rename removes the side file and is reported as an IOException.
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new IOException("cannot write " + file);
        }
    }

    /** The Content-MD5 form: base64 of the binary MD5 digest. */
    private static String contentMd5(byte[] body) {
        try {
            // NO_WRAP keeps the text on one line, as a header value is.
            return Base64.encodeToString(MessageDigest.getInstance("MD5").digest(body), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on the Java platform, so this is not
            // expected.
            throw new IllegalStateException(e);
        }
    }
}
