// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad server here; an error
// holds the code, message and domain it was made with.
package com.google.android.gms.ads;

/** An error reported by the ads SDK. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** Written in the SDK's JSON-like form, e.g. {"Code":3,"Message":"No fill.",...}. */
    @Override
    public String toString() {
        return "{\"Code\":" + code + ",\"Message\":\"" + message + "\",\"Domain\":\"" + domain + "\"}";
    }
}
