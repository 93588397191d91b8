// Stand-in for the consent SDK's (UMP) form data: here just the text the form shows.
package k7;

public final class FormData {
    public final String text;

    public FormData(String text) {
        this.text = text;
    }
}
