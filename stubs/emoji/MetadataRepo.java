// Stands in for emoji2's internal class androidx.emoji2.text.MetadataRepo (its root Node).
package emoji;

import android.util.SparseArray;

/**
 * Holder of the emoji index.
 */
public final class MetadataRepo {
    private MetadataRepo() {
    }

    /**
     * The index: each entry put is kept in the order it came.
     */
    public static class Node {
        public final SparseArray<Object> entries;

        public Node(int size) {
            this.entries = new SparseArray<>(size);
        }

        /**
         * No trie: start, end ignored.
         */
        public void put(Object metadata, int start, int end) {
            entries.put(entries.size(), metadata);
        }
    }
}
