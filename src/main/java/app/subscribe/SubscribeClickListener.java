/*
 * One listener class serves two actions on the subscribe screen, chosen by the action code given
 * at construction: 0 finishes the activity, and any other value opens WebActivity with a url extra
 * and a title string resource id.
 */
package app.subscribe;

import android.content.Intent;
import android.view.View;

import com.valvavan.player.privacy.hy.settings.WebActivity;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import runtime.Preconditions;

public final class SubscribeClickListener implements View.OnClickListener {

  public final int action;
  public final SubscribeActivity activity;

  public SubscribeClickListener(SubscribeActivity subscribeActivity, int actionCode) {
    action = actionCode;
    activity = subscribeActivity;
  }

  @Override
  public final void onClick(View view) {
    SubscribeActivity host = activity;
    // Only 0 finishes the activity; every other code, not only 1, takes the web-page path.
    switch (action) {
      case 0: {
        boolean liveFlag = SubscribeActivity.isLiveFlag;
        host.finish();
        break;
      }
      default: {
        boolean liveFlag = SubscribeActivity.isLiveFlag;
        Preconditions.checkNotNullParameter(host, "context");
        // Repeating putExtra with the same key replaces the earlier value, so the intent carries
        // one url. The title is sent as an int resource id, not as text.
        Intent intent = new Intent(host, WebActivity.class)
                .putExtra("url", "http://docs.example/quickplayer/vipagreement.html")
                .putExtra("url", "http://docs.example/quickplayer/vipagreement.html")
                .putExtra("title", 2131755254);
        // The subscribe activity is not finished here, so it stays on the back stack under the web
        // page.
        host.startActivity(intent);
      }
    }
  }

}
