/*
 * Defines a final BaseHelper subclass that adds no members.
 */
package app.device2;

import app.helper.BaseHelper;

public final class OaidHelper extends BaseHelper {
}
