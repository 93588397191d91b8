/*
 * Property type that is also a two-argument function; d() returns an a_2.
 */
package cc;

import kotlin.jvm.functions.Function2;

public interface d_2<D, E, V> extends kotlin.reflect.KProperty<V>, Function2<D, E, V> {

    a_2<D, E, V> d();


    interface a_2<D, E, V> extends kotlin.reflect.KFunction<V>, Function2<D, E, V> {
    }
}
