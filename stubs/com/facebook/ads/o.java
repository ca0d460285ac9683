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

    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private d listener;
    private boolean loaded;
    private Drawable icon;
    private String title;
    private String subtitle;
    private String callToAction;
    private String socialContext;

    public o(Context context, String placementId) {
        this.placementId = placementId;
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

    public boolean b() {
        return loaded;
    }

    public Drawable c() {
        return icon;
    }

    public String e() {
        return title;
    }

    public String f() {
        return subtitle;
    }

    public String g() {
        return callToAction;
    }

    public String h() {
        return socialContext;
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
