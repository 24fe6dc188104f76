// Stands in for OkHttp's EventListener under the merged name
package app.media;

import okhttp3.EventListener;

public abstract class BaseBridge extends EventListener {
}
