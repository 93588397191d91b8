// Stand-in for the consent SDK's (UMP) FormError: a code and a message.
package e9;

public final class f_2 {
    public final int b;
    public final String a;

    public f_2(int code, String message) {
        this.b = code;
        this.a = message;
    }

    @Override
    public String toString() {
        return "FormError(" + b + ", " + a + ")";
    }
}
