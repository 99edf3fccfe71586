// Stand-in for the Vungle ads SDK (not served): no ad ever loads. An SDK error: a code and a message.
package com.vungle.ads;

public class VungleError extends Exception {
    public static final int AD_UNABLE_TO_PLAY = 10010;
    private final int code;

    public VungleError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
