package testsupport;

import java.io.IOException;

import org.junit.rules.ExternalResource;

import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import app.data.AppData;
import app.server.ServerInfo;
import app.track.CloudConfig;

/** Rule: starts the stand-in server for each test, points the app's settings at it and puts them back after. */
public class StandInApp extends ExternalResource {
    public StandInServer server;
    private String baseUrl;
    private String eventBaseUrl;

    @Override
    protected void before() throws IOException {
        server = new StandInServer();
        // The two server urls are saved so after() can restore them; the other settings are reset
        // to null or false instead.
        baseUrl = ServerInfo.baseUrl;
        eventBaseUrl = ServerInfo.eventBaseUrl;
        AppData.catalogueUrl = server.baseUrl() + "catalogue.json";
        ServerInfo.baseUrl = server.baseUrl();
        ServerInfo.eventBaseUrl = server.baseUrl();
        CloudConfig.endpoint = server.baseUrl() + "events/track";
    }

    @Override
    protected void after() {
        // Static state is cleared so the next test loads its own catalogue and starts unsubscribed
        // from the live plan.
        AppData.catalogueUrl = null;
        AppData.mainData = null;
        SubscribeActivity.isLivePlan = false;
        ServerInfo.baseUrl = baseUrl;
        ServerInfo.eventBaseUrl = eventBaseUrl;
        CloudConfig.endpoint = null;
        // The server is closed last, after nothing points at it any more.
        server.close();
    }
}
