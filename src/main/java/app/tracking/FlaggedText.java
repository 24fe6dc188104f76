/*
 * Immutable pair of an on/off flag and a text label.
 */
package app.tracking;

public final class FlaggedText {
	
	public final boolean enabled;
	public final String label;
	
	public FlaggedText(boolean enabled, String label) {
		this.enabled = enabled;
		this.label = label;
	}
	
}
