// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package l7;

import java.util.Iterator;
import java.util.TreeMap;

/** A sparse array. */
public final class ScriptArray implements ScriptValue {
    private final TreeMap<Integer, ScriptValue> elements = new TreeMap<>();

    /** Its length. */
    public int r() {
        return elements.isEmpty() ? 0 : elements.lastKey() + 1;
    }

    /** The element at index, or undefined. */
    public ScriptValue s(int index) {
        ScriptValue value = elements.get(index);
        return value == null ? new Undefined() : value;
    }

    /** Whether index holds an element. */
    public boolean B(int index) {
        return elements.containsKey(index);
    }

    /** The indices that hold elements, in order. */
    public Iterator<Integer> v() {
        return elements.keySet().iterator();
    }

    /** Sets the element at index. */
    public void A(int index, ScriptValue value) {
        elements.put(index, value);
    }

    @Override
    public Boolean h() {
        return true;
    }
}
