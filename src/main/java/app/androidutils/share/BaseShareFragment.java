/*
 * Base screen for sharing the app. It inflates the share layout, gives five buttons a white 32dp
 * icon at their start edge, and wires each button to a listener that calls back into one of this
 * class's package-private action methods. Each action hands off to ShareUtils and then logs a
 * named analytics event. Subclasses supply the invite message, the share subject and text, and the
 * logger. The logger is fetched in onCreate, before any view exists, so it is in place before any
 * click can arrive.
 */
package app.androidutils.share;

import app.androidutils.AndroidResourceIds;
import app.androidutils.DensityUtils;
import app.androidutils.Layouts;
import app.androidutils.ShareUtils;
import app.androidutils.TextViewUtils;
import app.androidutils.ViewIds;
import app.logging.AnalyticsLogger;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class BaseShareFragment extends Fragment {
    /**
     * Set once in onCreate from getTracker(); every action method logs through it.
     */
    private AnalyticsLogger tracker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(Layouts.fragment_share, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = getTracker();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each looked-up view is cast to AppCompatTextView, so the layout's view with each of
        // these ids must be of that type or the cast throws.
        setIconDrawable((AppCompatTextView) view.findViewById(ViewIds.invite_friends),
                com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_group_add);
        view.findViewById(ViewIds.invite_friends).setOnClickListener(new InviteClickListener(this));

        setIconDrawable((AppCompatTextView) view.findViewById(ViewIds.twitter),
                com.mikepenz.fontawesome_typeface_library.FontAwesome.Icon.faw_twitter);
        view.findViewById(ViewIds.twitter).setOnClickListener(new TwitterClickListener(this));

        setIconDrawable((AppCompatTextView)view.findViewById(ViewIds.facebook),
                com.mikepenz.fontawesome_typeface_library.FontAwesome.Icon.faw_facebook);
        view.findViewById(ViewIds.facebook).setOnClickListener(new FacebookClickListener(this));

        setIconDrawable((AppCompatTextView) view.findViewById(ViewIds.google_plus),
                com.mikepenz.fontawesome_typeface_library.FontAwesome.Icon.faw_google_plus);
        view.findViewById(ViewIds.google_plus).setOnClickListener(new GooglePlusClickListener(this));

        setIconDrawable((AppCompatTextView) view.findViewById(ViewIds.share),
                com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_share);
        view.findViewById(ViewIds.share).setOnClickListener(new ShareClickListener(this));
    }

    private void setIconDrawable(TextView textView, com.mikepenz.iconics.typeface.IIcon icon) {
        // Only the start slot gets a drawable; on API 17+ start follows layout direction, so the
        // icon sits on the right in right-to-left layouts.
        TextViewUtils.setDrawables(textView,
                null, new com.mikepenz.iconics.IconicsDrawable(this.getContext(), icon).color(Color.WHITE).sizeDp(32), null, null);
        // Padding of 4dp scales by densityDpi/160, e.g. 480 dpi gives 3 × 4 = 12 px; the int cast
        // drops any fraction.
        textView.setCompoundDrawablePadding((int) DensityUtils.dpToPixels(4, this.getContext()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on the fragment being attached to an activity at this point in the lifecycle.
        getActivity()
                .setTitle(AndroidResourceIds.share);
    }

    void inviteFriends() {
        // The event is logged after ShareUtils returns, so it records the tap, not whether sharing
        // succeeded.
        ShareUtils.shareOrFallback(this, getInviteMessage(), 1);
        tracker.logEvent("invite_friends");
    }

    void openTwitter() {
        ShareUtils.openTwitter(getContext());
        tracker.logEvent("view_twitter_page");
    }

    void openFacebook() {
        ShareUtils.openFacebook(getContext());
        tracker.logEvent("view_facebook_page");
    }

    void openGooglePlus() {
        ShareUtils.openGooglePlus(getContext());
        tracker.logEvent("view_google_plus_page");
    }

    void shareApp() {
        ShareUtils.share(getContext(), getShareSubject(),
                getShareText());
        tracker.logEvent("share_app");
    }

    /**
     * Subclass hooks; getTracker is called once, in onCreate, and must not return null because
     * every action method logs through its result.
     */
    protected abstract String getInviteMessage();
    protected abstract String getShareSubject();
    protected abstract String getShareText();
    protected abstract AnalyticsLogger getTracker();
}
