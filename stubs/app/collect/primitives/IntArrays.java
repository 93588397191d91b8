// Stand-in for the collections library's int array helpers (an internal of another library).
package app.collect.primitives;

import java.util.AbstractList;

public final class IntArrays {
    /** A list view of array[start..end). */
    public static final class IntArrayList extends AbstractList<Integer> {
        private final int start;
        private final int end;
        private final int[] array;

        public IntArrayList(int start, int end, int[] array) {
            this.start = start;
            this.end = end;
            this.array = array;
        }

        @Override
        public final Integer get(int index) {
            // There is no check against size() here, so an index past the view's end that still
            // lies inside the array reads that element, unlike the library's list, which throws
            // IndexOutOfBoundsException.
            return array[start + index];
        }

        @Override
        public final int size() {
            return end - start;
        }
    }
}
