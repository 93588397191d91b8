package jc;

public interface g_2<T> extends Flow, FlowCollector {
    void setValue(T value);
}
