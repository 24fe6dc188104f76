/*
 * Holds one static BaseEvent, created once when the class loads.
 */
package app.openid;

import app.event.BaseEvent;

public abstract class OpenIdSessionStore {
    public static final BaseEvent session = new BaseEvent(1);
}
