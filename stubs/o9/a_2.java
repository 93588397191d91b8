// Stand-in for a Firebase internal component interface (an internal of another library).
package o9;

public interface a_2 {
}
