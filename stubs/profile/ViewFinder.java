// Stands in for a recyclerview callback type the merged adapter declares (no members)
package profile;

public interface ViewFinder {
}
