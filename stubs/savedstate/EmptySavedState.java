// Stands in for customview's AbsSavedState.EMPTY_STATE (an anonymous subclass there)
package savedstate;

public class EmptySavedState extends BaseSavedState {
}
