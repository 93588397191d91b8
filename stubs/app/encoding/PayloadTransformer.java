// Stand-in for the transport library's payload transformer (an internal of another library).
package app.encoding;

public interface PayloadTransformer {
    Object apply(Object obj);
}
