package com.elvonex.todo.ui.donate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elvonex.atools.ui.AutoHeightImage;
import com.elvonex.todo.debug.R;
import com.elvonex.todo.view.TitleView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import app.ui.ViewIds;
import app.ui.about.viewmodel.AboutViewModel;
import app.ui.util.ImageSaver;
import app.ui.util.PopupWindowHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Donation screen. Its views are found through findCachedView, so a view that is present is
 * searched for in the tree at most once per view lifetime.
 */
public final class DonateFragment extends Fragment {

    // Kotlin companion object instance
    static {
        new Companion(null);
    }

    /**
     * Maps a view id to the View found for it. It is created on first lookup and emptied in
     * onDestroyView, so no View from a destroyed hierarchy is handed out again.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.donate_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ViewModel viewModel = new ViewModelProvider(this).get(AboutViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[\u2026ateViewModel::class.java]");

        TitleView titleView = (TitleView) findCachedView(ViewIds.titleView);
        Intrinsics.checkNotNullExpressionValue(titleView, "titleView");
        PopupWindowHelper.fitSystemWindowPadding(titleView);

        ((AutoHeightImage) findCachedView(ViewIds.ivAliPay)).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                // Returning true consumes the long press, so no ordinary click follows it.
                ImageSaver.saveImageResource(DonateFragment.this, R.drawable.ic_pay_ali, "alipay.png");
                return true;
            }
        });

        ((AutoHeightImage) findCachedView(ViewIds.ivWxPay)).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                ImageSaver.saveImageResource(DonateFragment.this, R.drawable.ic_pay_wx, "wxpay.png");
                return true;
            }
        });

        ((AutoHeightImage) findCachedView(ViewIds.ivWxCode)).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                ImageSaver.saveImageResource(DonateFragment.this, R.drawable.ic_code_wx, "wxcode.png");
                return true;
            }
        });

        ((AutoHeightImage) findCachedView(ViewIds.ivQQCode)).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                ImageSaver.saveImageResource(DonateFragment.this, R.drawable.ic_code_qq, "qqcode.png");
                return true;
            }
        });
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null while getView() is null, that is before the view exists or after it is
     * destroyed. A null from findViewById is stored, but it reads back as a miss, so an absent id
     * is searched for again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View view2 = this.getView();
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(id);
        this.viewCache.put(id, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView so a recreated view hierarchy gets fresh lookups instead
        // of stale views.
        clearViewCache();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
