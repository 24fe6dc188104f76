// Stands in for okio's internal logger.
package app.stream;

import java.util.logging.Logger;

public final class OkioLog {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
