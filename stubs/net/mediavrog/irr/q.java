package net.mediavrog.irr;

import android.content.Context;

/** Stand-in for the rating prompt's listener: told which answer the user chose. */
public interface q {

    /** The user wants to rate the app. */
    void a(Context context);

    /** The user wants to send feedback. */
    void b(Context context);
}
