/*
 * Declares a factory that builds an OkHttp EventListener for each Call.
 */
package app.media;

import okhttp3.Call;
import okhttp3.EventListener;

public interface BridgeFactory {
   EventListener create(Call call);
}
