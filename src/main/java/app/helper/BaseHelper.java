package app.helper;

/**
 * What an OAID provider found; oaid stays null when it found nothing.
 */
public class BaseHelper {
    /**
     * Mutable and public; a provider fills it in on the result it returns.
     */
    public String oaid;
}
