package cc;

import xb.p_2;

public interface d_2<D, E, V> extends e_2<V>, p_2<D, E, V> {

    /**
     * Returns an a_2 with the same D, E and V types.
     */
    a_2<D, E, V> d();


    interface a_2<D, E, V> extends c_2, p_2<D, E, V> {
    }
}
