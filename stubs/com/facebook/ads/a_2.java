package com.facebook.ads;

/** Stand-in for the Facebook Audience Network ad: what an ad listener is told about. */
public interface a_2 {
}
