// Stand-in for the Firebase components' deferred provider (an internal of another library).
package oa;

public interface b_2<T> {
}
