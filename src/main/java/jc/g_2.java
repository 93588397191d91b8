package jc;

public interface g_2<T> extends b_2, c_2 {
    void setValue(T value);
}
