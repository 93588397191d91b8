// Stand-in for the Play Billing library's empty immutable list (no Play Store here).
package billingutil;

public class EmptyFixedList extends FixedList<Object> {
    public static final EmptyFixedList INSTANCE = new EmptyFixedList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
