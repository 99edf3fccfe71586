// Stand-in for the User Messaging Platform consent SDK (not served): the error of a consent update or form (an error code and message).
package consent;

public final class ConsentFormError {
    private final int errorCode;
    private final String message;

    public ConsentFormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
