// Stands in for OkHttp's Call under the merged name
package app.media;

import okhttp3.Call;

public interface BridgeCall extends Call {
}
