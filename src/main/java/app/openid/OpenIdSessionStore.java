package app.openid;

import app.events.BaseEvent;

public abstract class OpenIdSessionStore {
    /**
     * Single shared holder used by all OpenID binding code.
     */
    public static final BaseEvent session = new BaseEvent(1);
}
