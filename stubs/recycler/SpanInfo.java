// Stands in for recyclerview's internal class StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem
package recycler;

public class SpanInfo {
    public int position;
}
