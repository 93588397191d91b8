/*
 * Joins Flow and FlowCollector, both as raw types, and adds setValue for writing a value of type
 * T.
 */
package jc;

public interface MutableStateFlow<T> extends Flow, FlowCollector {
    void setValue(T value);
}
