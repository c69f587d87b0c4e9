/*
 * Initializes the vivo union SDK from onCreate only while the stored privacy-agreement flag is
 * still false. It also exposes static helpers that read and set that flag through
 * SharedInfoService using the static instance. userAgreeProtocol notifies the union SDK of
 * agreement and then persists the flag, so later launches return from initVivoUnionSDK before
 * calling initSdk. initVivoAD builds an ad config whose controller answers true to every
 * permission query and supplies no location or IMEI, then starts the ad manager with empty
 * callbacks.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.protocol.SharedInfoService;

/**
 * Application subclass that keeps itself in the static instance, which the static protocol helpers
 * pass to SharedInfoService and VivoUnionSDK as the context.
 */
public class HcxxApplication extends Application {

    /**
     * Set in onCreate; the static helpers pass it to SharedInfoService and VivoUnionSDK, so
     * calling them before the Application is created passes null as the context.
     */
    public static HcxxApplication instance;
    public String TAG="TAG";

    @Override
    public void onCreate() {
        super.onCreate();
        // instance must be set before initVivoUnionSDK, because userIsAgreeProtocol reads the
        // stored flag through SharedInfoService using instance.
        instance = this;

        initVivoUnionSDK();

    }

    public  void initVivoUnionSDK() {
            // Example: on first launch the stored flag is false, so execution continues and
            // initSdk runs with setPassPrivacy(false). Once userAgreeProtocol has stored true,
            // later launches return here without calling initSdk.
            boolean agreed = userIsAgreeProtocol();
            if (agreed) {
                return; //已经同意
            }
            Log.e(TAG, "进入SDK初始化: ");

            VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
            vivoConfigInfo.setPassPrivacy(agreed);
            VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false, vivoConfigInfo);

    }

    //用户是否同意隐私协议
    public static boolean userIsAgreeProtocol(){
        // Depends on instance, so call it only after onCreate has run.
        return SharedInfoService.getInstance(instance).getIsAgreeProtocol();
    }


    //用户同意协议接口，在用户同意隐私协议后调用
    public static void  userAgreeProtocol(){
        // The SDK is told first and the flag stored second, so the next onCreate sees true and
        // skips initSdk.
        VivoUnionSDK.onPrivacyAgreed(instance);
        SharedInfoService.getInstance(instance).setIsAgreeProtocol(true);

    }

    /**
     * Same controller answers as SplashActivity.initVivoAD: every permission query returns true,
     * and getLocation and getImei return null so the SDK receives neither value from the app.
     */
    public void  initVivoAD(){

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

            //不提供位置信息
            @Override
            public VLocation getLocation() {
                return null;
            }

            //不提供IMEI
            @Override
            public String getImei() {
                return null;
            }

        }).build();



        // Both callbacks are empty, so neither success nor failure of ad SDK initialization is
        // observed here.
        VivoAdManager.getInstance().init(this, vAdConfig, new VInitCallback() {
            @Override
            public void suceess() {
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
            }
        });

    }



}
