// Stand-in for the transport library's payload encoding name (an internal of another library).
package app.encoding;

public final class Encoding {
    public Encoding(String name) {
    }
}
