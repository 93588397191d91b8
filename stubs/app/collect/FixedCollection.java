// Stand-in for the collections library's immutable collection (an internal of another library).
package app.collect;

import java.util.AbstractCollection;

public abstract class FixedCollection<E> extends AbstractCollection<E> {
}
