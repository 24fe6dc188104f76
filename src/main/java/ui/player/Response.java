package ui.player;

/**
 * Outcome of a catalogue request: ResponseSuccess with the body, or Failed.
 */
public abstract class Response {
}
