package com.facebook.ads;

/** Stand-in for the Facebook Audience Network ad listener. */
public interface d {

    /** The ad has loaded. */
    void a(a_2 ad);

    /** The ad failed to load. */
    void a(a_2 ad, c error);

    /** The ad was clicked. */
    void b(a_2 ad);
}
