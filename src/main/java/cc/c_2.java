package cc;

/**
 * Joins a_2 and ob.a_2 under one type parameter R.
 */
public interface c_2<R> extends a_2<R>, ob.a_2<R> {
}
