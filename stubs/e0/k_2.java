// Stand-in for recyclerview's internal FastScroller (e0.k_2 in the merged code): only the fields and the state setter that ScrollListener type 1 uses.
package e0;

import androidx.recyclerview.widget.RecyclerView;

public class k_2 {
    public int a;
    public int k;
    public int l;
    public int n;
    public int o;
    public int q;
    public int r;
    public int v;
    public RecyclerView s;
    public boolean t;
    public boolean u;

    public void g(int state) {
        v = state;
    }
}
