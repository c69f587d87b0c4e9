/*
 * Shows a vivo splash ad on launch and then moves to AppActivity. onCreate starts ad SDK
 * initialization and immediately loads a splash ad. The listener stores the ready ad view and
 * shows it in the container; on failure, skip or time-over it starts AppActivity and finishes.
 * canJump is toggled by onPause and onResume, and back-key presses are consumed. handlerBidding
 * routes a bidding dialog's win, loss and price calls to the loaded splash ad, with a win also
 * showing the ad.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.yqw.mmxxct.vivo.R;

public class SplashActivity extends Activity {


    public String TAG="TAG";
    /**
     * Cleared on every pause and set on every resume; onResume calls next only when it is still
     * true from an earlier resume.
     */
    public boolean canJump=false;

    private EditText mEtFloorPrice;
    /**
     * Created and loaded in initLandscapeParams and destroyed in onDestroy; the bidding callbacks
     * call into it, so they rely on it having been created first.
     */
    private UnifiedVivoSplashAd splashAd;
    private ViewGroup mContainerView;
    private AdParams adParams;
    /**
     * Ad view handed over by onAdReady; showAd does nothing while it is null, and skip or
     * time-over set it back to null.
     */
    private View adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mContainerView = findViewById(R.id.container_splash_ad_view);
        Log.e(TAG, "onCreate: SplashActivity" );
        // The code does not wait for the init callback before loading the splash ad; the load
        // starts right after init is requested.
        initVivoAD();
        initLandscapeParams();
    }


    public  void initVivoAD(){

        Log.e("zzz","VIVO 广告 SDK开始初始化");
        //是否打开debug模式
        VAdConfig vAdConfig = new VAdConfig.Builder().setMediaId("YOUR_VIVO_MEDIA_ID").setDebug(false).setCustomController(new VCustomController() {
            //广告SDK获取应用列表（包名列表）的权限
            @Override
            public boolean isCanUseApplist() {
                return true;
            }

            //广告SDK获取设备信息的权限
            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            //广告SDK写外部存储的权限
            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            //广告SDK获取IMSI的权限
            @Override
            public boolean isCanUseImsi() {
                return true;
            }

            //广告SDK个性化广告推荐的权限
            @Override
            public boolean isCanPersonalRecommend() {
                return true;
            }

            //广告SDK位置信息的权限
            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            @Override
            public VLocation getLocation() {
                return null;
            }

            @Override
            public String getImei() {
                return null;
            }

        }).build();



        // Passes the Application rather than this Activity as the context. The failure callback
        // only logs, so the splash load still goes ahead.
        VivoAdManager.getInstance().init(getApplication(), vAdConfig, new VInitCallback() {
            @Override
            public void suceess() {
                 Log.e("zzz","VIVO 广告 SDK 初始化成功");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                 Log.e("zzz","VIVO 广告 SDK 初始化失败，错误信息："+vivoAdError.toString());
                 Log.e("zzz","若是报超时错误，则检查是否正常出现广告，如无异常，则是正常的");
            }
        });





    }

    /**
     * Blank text gives -1, as does text that is not an integer; for example " 120 " is trimmed and
     * parsed to 120, while "abc" falls into the catch and returns -1.
     */
    private int getInputFloorPrice() {
        String floorPrice = "-1";
        try {
            floorPrice = mEtFloorPrice.getText().toString().trim();
            if(!TextUtils.isEmpty(floorPrice)){
                return Integer.parseInt(floorPrice);
            }else{
                return -1;
            }
        } catch (NumberFormatException e) {
            return -1;
        }

    }

    private void initLandscapeParams() {

        Log.e(TAG, "initLandscapeParams: " );

        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(5000);  //拉取广告的超时时间，单位毫秒
        builder.setSplashOrientation(1); //开屏广告方向
        builder.setWxAppid("开发者自己的微信appid");
        adParams = builder.build();

        // The listener field is passed here; as a field initializer it is already set before
        // onCreate runs.
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();

    }

    private void handlerBidding() {
        BiddingAdExchangeDialog dialog = new BiddingAdExchangeDialog(this);
        dialog.setBiddingAd(new BiddingAdExchangeDialog.IBiddingAd() {

            @Override
            public void sendWinNotification(int price) {
                //竞价胜出，通知后展示广告
                splashAd.sendWinNotification(price);
                // Shows the ad only after the win notification is sent; if onAdReady has not yet
                // stored adView, showAd does nothing.
                showAd();
            }

            @Override
            public void sendLossNotification(int price, int reason) {
                //竞价失败
                splashAd.sendLossNotification(price, reason);
            }

            @Override
            public int getPrice() {
                return splashAd.getPrice();
            }

            @Override
            public String getPriceLevel() {
                return splashAd.getPriceLevel();
            }
        });
        dialog.show();
    }

    protected void showAd() {
        if(adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            // Clearing first keeps the container to a single child even if showAd runs twice, as
            // it can from both onAdReady and a bidding win.
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {

        @Override
        public void onAdShow() {
            Log.e(TAG,"onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.e(TAG,"onAdFailed");
            // No ad view is stored on this path, so the app goes straight on to AppActivity.
            toNextActivity();
        }

        @Override
        public void onAdReady(View adView) {
            Log.d(TAG,"onAdReady");
            SplashActivity.this.adView = adView;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG,"onAdClick");
        }

        @Override
        public void onAdSkip() {

            Log.d(TAG,"onAdSkip");
            // Removes the view and clears the field so a later showAd call cannot re-add it before
            // the activity finishes.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            toNextActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG,"onAdTimeOver");
            // Same teardown as onAdSkip, applied when the ad's display time ends.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            toNextActivity();
        }

    };

    @Override
    protected void onPause() {
        super.onPause();

        canJump=false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Trace: the first resume finds false and sets true; onPause clears it, so a resume after
        // a pause also just sets true. next is reached only when one resume follows another with
        // no pause between.
        if(canJump) {
            next();
        }
        canJump=true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate did not reach initLandscapeParams.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these key presses, so the splash cannot be dismissed with them.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private void next(){

        // onResume calls this only when canJump is true, so from there the toNextActivity branch
        // is the one taken.
        if(canJump){
            toNextActivity();
        }else{
            canJump=true;
        }
    }

    private void toNextActivity() {
        startActivity(new Intent(this, AppActivity.class));

        // Finishing removes the splash from the back stack, so pressing back in AppActivity does
        // not return here.
        finish();

    }

}
