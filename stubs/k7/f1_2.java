// Stand-in for the consent SDK's (UMP) internal error, turned into a FormError by a().
package k7;

import com.google.android.ump.FormError;

public final class f1_2 {
    private final String message;
    private final int code;

    public f1_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError a() {
        return new FormError(code, message);
    }
}
