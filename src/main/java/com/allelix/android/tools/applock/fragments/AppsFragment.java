package com.allelix.android.tools.applock.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.t;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ep;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.logging.AnalyticsLogger;
import app.androidutils.ScreenUtils;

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

public class AppsFragment extends t {
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.list_empty) View viewEmptyList;
    AppLockAdapter adapter;
    AnalyticsLogger analytics;
    private AppListRepository appRepository;
    private o adLoader;
    private final Runnable loadAdsTask = new LoadAppsRunnable(this);

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apps, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        d(true);

        AppComponent components = ServiceLocator.getApplicationComponent(k());
        RepositoryProvider repositories = ServiceLocator.getAppComponent(k());

        analytics = components.getStore();
        appRepository = repositories.getAppRepository();
        adapter = new AppLockAdapter(appRepository, repositories.getUninstallLock(), analytics);
        adapter.restoreState(savedInstanceState);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        ButterKnife.a(this, view);

        setupSwipeRefresh();
        setupRecyclerView();
        setupRateLayout((IrrLayout) view.findViewById(R.id.rate));
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        new Handler().postDelayed(loadAdsTask, 300);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setDistanceToTriggerSync(240);

        int primary = com.mikepenz.materialize.a.a_2.a(k(), R.attr.colorPrimary);
        int primaryDark = com.mikepenz.materialize.a.a_2.a(k(), R.attr.colorPrimaryDark);
        int accent = com.mikepenz.materialize.a.a_2.a(k(), R.attr.colorAccent);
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

    private ep createLayoutManager() {
        if (ScreenUtils.getOrientation(k()) == Configuration.ORIENTATION_PORTRAIT) {
            return new LinearLayoutManager(k(),
                    LinearLayoutManager.VERTICAL, false);
        } else {
            return new GridLayoutManager(k(), 2);
        }
    }

    final void loadApps() {
        if (l() != null) {
            new AppLoadTask(l(), appRepository, new AppsLoadListener(this))
                    .execute();
        }
    }

    @Override
    public void e(Bundle outState) {
        adapter.saveState(outState);
        super.e(outState);
    }

    @Override
    public void v() {
        if (adLoader != null) {
            adLoader.a((com.facebook.ads.d) null);
            adLoader = null;
        }

        super.v();
    }
}
