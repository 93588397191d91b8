package cc;

/**
 * Joins KCallable and Function under one type parameter R.
 */
public interface c_2<R> extends kotlin.reflect.KCallable<R>, kotlin.Function<R> {
}
