package app.media;

public interface BridgeFactory {
   /**
    * Returns the bridge that will handle the given call.
    */
   BaseBridge create(BridgeCall call);
}
