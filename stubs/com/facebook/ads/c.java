package com.facebook.ads;

/** Stand-in for the Facebook Audience Network ad error: why an ad did not load. */
public class c {

    private final int code;
    private final String message;

    public c(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
