package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the Facebook Audience Network native ad: there is no ad server here, so loading
 * answers "no fill".
 */
public class o implements a_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private d listener;

    /**
     * The context and placement ID are ignored here; the real native ad uses them to request an
     * ad.
     */
    public o(Context context, String placementId) {
    }

    public void a(d listener) {
        this.listener = listener;
    }

    /** Loads an ad; the answer comes to the listener on the main thread. */
    public void a() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(o.this, new c(1001, "No fill"));
                }
            }
        });
    }

    /** Whether an ad has loaded: never here, so there is no icon or text to show either. */
    public boolean b() {
        return false;
    }

    public Drawable c() {
        return null;
    }

    public String e() {
        return null;
    }

    public String f() {
        return null;
    }

    public String g() {
        return null;
    }

    public String h() {
        return null;
    }

    /** Registers the view that shows the ad: a click on it is reported to the listener. */
    public void a(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.b(o.this);
                }
            }
        });
    }

    public static void a(Drawable icon, ImageView view) {
        view.setImageDrawable(icon);
    }
}
