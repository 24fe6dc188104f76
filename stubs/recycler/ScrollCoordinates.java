// Stands in for recyclerview's internal class ViewBoundsCheck.BoundFlags
package recycler;

public class ScrollCoordinates {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    /** Each 4-bit group of flags names the allowed results (greater, equal, less) for one pair of edges. */
    public boolean boundsMatch() {
        if ((flags & 0x7) != 0 && (flags & compare(childStart, parentStart)) == 0) {
            return false;
        }
        if ((flags & 0x70) != 0 && (flags & (compare(childStart, parentEnd) << 4)) == 0) {
            return false;
        }
        if ((flags & 0x700) != 0 && (flags & (compare(childEnd, parentStart) << 8)) == 0) {
            return false;
        }
        return (flags & 0x7000) == 0 || (flags & (compare(childEnd, parentEnd) << 12)) != 0;
    }

    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }
}
