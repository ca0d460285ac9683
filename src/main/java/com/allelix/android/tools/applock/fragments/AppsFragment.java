/*
 * Shows the app list screen: a swipe-to-refresh list of apps filled by a background load, with an
 * ad item and a rating layout. onCreate builds the adapter from the repositories. onViewCreated
 * binds views and wires the refresh, list and rating listeners. onActivityCreated posts a delayed
 * first load. Every load, whether from that post or a pull-to-refresh, runs AppLoadTask, whose
 * AppsLoadListener toggles the spinner and then fills the adapter through AppsLoadedCallback.
 * Adapter state travels through the saved-instance Bundle.
 */
package com.allelix.android.tools.applock.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.logging.AnalyticsLogger;
import app.androidutils.OrientationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.adapters.AppLockAdapter;
import com.allelix.android.tools.applock.application.AppComponent;
import com.allelix.android.tools.applock.core.AppListRepository;
import com.allelix.android.tools.applock.core.RepositoryProvider;
import com.allelix.android.tools.applock.injection.ServiceLocator;
import com.facebook.ads.o;

import net.mediavrog.irr.IrrLayout;

public class AppsFragment extends Fragment {
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.text_empty_list) View viewEmptyList;
    /**
     * Package-private, like analytics, so the listener and callback classes in this package can
     * reach it.
     */
    AppLockAdapter adapter;
    AnalyticsLogger analytics;
    private AppListRepository appRepository;
    private o adLoader;
    /**
     * One Runnable is kept as a field so the same instance is posted for the delayed first load.
     */
    private final Runnable loadAppsTask = new LoadAppsRunnable(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apps, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        AppComponent components = ServiceLocator.getApplicationComponent(getContext());
        RepositoryProvider repositories = ServiceLocator.getRepositoryComponent(getContext());

        analytics = components.getAnalyticsLogger();
        appRepository = repositories.getAppRepository();
        adapter = new AppLockAdapter(appRepository, repositories.getUninstallLock(), analytics);
        // Hands the adapter the Bundle that onSaveInstanceState filled through
        // adapter.saveInstanceState, or null on a first creation.
        adapter.withSavedInstanceState(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first: the setup calls below use swipeRefreshLayout and recyclerView,
        // which stay null until ButterKnife fills them.
        ButterKnife.bind(this, view);

        setupSwipeRefresh();
        setupRecyclerView();
        setupRateLayout((IrrLayout) view.findViewById(R.id.rate));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first load runs 300 ms later on the thread that created this Handler. By then the
        // fragment may be detached, which is why loadApps checks getActivity.
        new Handler().postDelayed(loadAppsTask, 300);
    }

    private void setupSwipeRefresh() {
        // The pull distance is given in pixels.
        swipeRefreshLayout.setDistanceToTriggerSync(240);

        int primary = com.mikepenz.materialize.util.UIUtils.getThemeColor(getContext(), R.attr.colorPrimary);
        int primaryDark = com.mikepenz.materialize.util.UIUtils.getThemeColor(getContext(), R.attr.colorPrimaryDark);
        int accent = com.mikepenz.materialize.util.UIUtils.getThemeColor(getContext(), R.attr.colorAccent);
        // The spinner cycles through the colours in this order: primary, accent, then primary
        // dark.
        swipeRefreshLayout.setColorSchemeColors(primary, accent, primaryDark);

        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    private void setupRateLayout(IrrLayout rateLayout) {
        rateLayout.setOnUserActionListener(new RateActionListener(this));
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
    }

    final void refreshApps() {
        loadApps();
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        // Portrait gets a single vertical column and any other orientation gets a two-column grid.
        // The choice is made once, when the view is set up.
        if (OrientationUtils.getOrientation(getContext()) == Configuration.ORIENTATION_PORTRAIT) {
            return new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL, false);
        } else {
            return new GridLayoutManager(getContext(), 2);
        }
    }

    final void loadApps() {
        // getActivity is null once the fragment is detached, for example when the delayed post
        // fires late. The load is then skipped.
        if (getActivity() != null) {
            new AppLoadTask(getActivity(), appRepository, new AppsLoadListener(this))
                    .execute();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Adapter state goes into the same Bundle that onCreate later passes to
        // withSavedInstanceState.
        adapter.saveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        if (adLoader != null) {
            adLoader.a((com.facebook.ads.d) null);
            adLoader = null;
        }

        super.onDestroy();
    }
}
