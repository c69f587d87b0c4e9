// Stand-in for the vivo ad SDK, which no registry serves: it serves a placeholder splash ad.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private static final String TAG = "UnifiedVivoSplashAd";
    private static final long COUNTDOWN_MS = 5000;
    private static final int PRICE = 100;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        timeOver = listener::onAdTimeOver;
    }

    /**
     * This stub ignores the AdParams and fails only when there is no active network; the real SDK
     * requests the ad for the given position ID from its servers.
     */
    public void loadAd() {
        handler.post(() -> {
            ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
            if (manager.getActiveNetworkInfo() == null) {
                listener.onAdFailed(new VivoAdError(40201, "no active network"));
            } else {
                listener.onAdReady(createAdView());
            }
        });
    }

    private View createAdView() {
        FrameLayout root = new FrameLayout(activity);
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setTextSize(48);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.rgb(0x41, 0x5F, 0xFF));
        ad.setOnClickListener(v -> listener.onAdClick());
        root.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            handler.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        root.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                listener.onAdShow();
                handler.postDelayed(timeOver, COUNTDOWN_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        return root;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * A fixed 100 here; the real SDK gives the bid price of the loaded ad.
     */
    public int getPrice() {
        return PRICE;
    }

    public String getPriceLevel() {
        return "A";
    }

    public void sendWinNotification(int price) {
        Log.i(TAG, "sendWinNotification: price=" + price);
    }

    public void sendLossNotification(int price, int reason) {
        Log.i(TAG, "sendLossNotification: price=" + price + ", reason=" + reason);
    }
}
