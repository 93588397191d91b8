// Stand-in for the consent SDK's (UMP) internal error, turned into a FormError by toFormError().
package k7;

import com.google.android.ump.FormError;

public final class SdkError {
    private final String message;
    private final int code;

    public SdkError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError toFormError() {
        return new FormError(code, message);
    }
}
