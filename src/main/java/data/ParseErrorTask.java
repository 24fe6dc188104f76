package data;

import app.data.AppData;
import log.Logger;

/**
 * Tells the AppData on the main thread that the catalogue could not be parsed: code 0 a list key
 * is missing, 1 the wallpaper catalogue failed, 2 the hot videos failed.
 */
public final class ParseErrorTask implements Runnable {
    public final AppData helper;
    public final int code;

    public ParseErrorTask(AppData helper, int code) {
        this.helper = helper;
        this.code = code;
    }

    @Override
    public void run() {
        Logger.log("catalogue parse error " + code);
        // A null result is the failure signal. The code reaches only the log.
        helper.onResult(null);
    }
}
