// Stand-in for the crash reporter's payload (an internal of another library).
package shared;

public class Payload {
}
