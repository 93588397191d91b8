// Stand-in for the consent SDK's (UMP) form data: here just the text the form shows.
package k7;

public final class o {
    public final String a;

    public o(String text) {
        this.a = text;
    }
}
