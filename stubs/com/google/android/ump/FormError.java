// Stand-in for the consent SDK's (UMP) FormError: a code and a message.
package com.google.android.ump;

public final class FormError {
    /**
     * Unlike the SDK's FormError, there is no getErrorCode here; the code shows only in toString.
     */
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "FormError(" + errorCode + ", " + message + ")";
    }
}
