/*
 * Runs App Locker in Robolectric as a first start from the launcher and prints what a user would
 * see. That is the activity title, every visible non-empty text from top to bottom, and then the
 * class of the first activity the app starts, or none. Three launcher apps are installed first so
 * the app list has entries. Background work runs inline, so one second of main-looper time lets
 * the list load before the screen is read.
 */
package com.allelix.android.tools.applock;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allelix.android.tools.applock.activities.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric plays the phone. Installs three sample launcher apps, starts App Locker as the
 * launcher would, and prints what its screen shows and which activity it opens next.
 * Run with {@code mvn -Pstart test}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockerStart {

    @Test
    public void start() {
        TestApps.install("com.example.mail", "Mail");
        TestApps.install("com.example.camera", "Camera");
        TestApps.install("com.example.notes", "Notes");
        TestApps.runBackgroundWorkInline();

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TestApps.idle(1000);

        System.out.println("== " + activity.getTitle());
        List<TextView> texts = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), texts);
        // Orders by vertical position on screen; the sort is stable, so texts at the same height
        // keep their order in the view tree.
        Collections.sort(texts, new Comparator<TextView>() {
            @Override
            public int compare(TextView a, TextView b) {
                return Integer.compare(top(a), top(b));
            }
        });
        for (TextView text : texts) {
            System.out.println(text.getText());
        }
        // Reads only the first started activity; any later ones stay queued and are not printed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("== next: " + (next == null ? "none" : next.getComponent().getClassName()));
    }

    /**
     * Depth-first walk. A view that is not VISIBLE is skipped together with all its children,
     * since a hidden or gone parent hides them as well. Text views with empty text are left out.
     */
    private static void collect(View view, List<TextView> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
