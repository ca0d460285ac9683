/*
 * A Runnable posted by AccessibilityHelper that, when run, launches
 * EnableServiceDirectionsActivity from the stored context.
 */
package com.allelix.android.tools.applock.c;

import android.content.Context;
import android.content.Intent;

import com.allelix.android.tools.applock.activities.EnableServiceDirectionsActivity;

class OpenDirectionsTask implements Runnable
{
    final AccessibilityHelper helper;
    final Context context;

    OpenDirectionsTask(AccessibilityHelper helper, Context context)
    {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void run()
    {
        // The context here is the Activity passed to enableAccessibility, so no new-task flag is
        // set.
        context.startActivity(new Intent(context, EnableServiceDirectionsActivity.class));
    }
}
