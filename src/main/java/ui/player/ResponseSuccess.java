package ui.player;

/**
 * A request that brought a body; body holds the bytes (byte[]).
 */
public final class ResponseSuccess extends Response {
    public final Object body;

    public ResponseSuccess(Object body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Prints only the length of a byte body, never its contents.
        return "ResponseSuccess(" + (body instanceof byte[] ? ((byte[]) body).length + " bytes" : body) + ")";
    }
}
