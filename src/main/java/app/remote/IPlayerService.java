package app.remote;

import android.os.IInterface;

/**
 * Marker interface over IInterface; it declares no methods of its own.
 */
public interface IPlayerService extends IInterface {}
