/*
 * Loads one QQ native express ad into a given container and replaces whatever the container showed
 * before. Each loadAD call builds a new NativeExpressAD with full-width, automatic-height sizing
 * and asks for a single ad. The result arrives in nativeExpressADListener, which destroys the
 * previously held view, renders the new one and adds it. Only the latest view is kept, and
 * releaseAD destroys it.
 */
package ej.easyfone.txbaiduad;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class QQNativeExpressAD {

    private ViewGroup container;
    private NativeExpressADView nativeExpressADView;

    private Context context;

    private static QQNativeExpressAD qqNativeExpressAD;


    public QQNativeExpressAD(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void loadAD(String appId, String posId) {
        Log.e("huajie","NativeExpressAD loadAD");
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                appId, posId, nativeExpressADListener);
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        // Requests one ad, which is why onADLoaded reads only index 0.
        nativeExpressAD.loadAD(1);
    }

    /**
     * Instance field set during construction, so it exists before any loadAD call. mediaListener
     * is declared below it but is only read inside this callback, after construction has also set
     * it.
     */
    NativeExpressAD.NativeExpressADListener nativeExpressADListener = new NativeExpressAD.NativeExpressADListener() {
        @Override
        public void onADLoaded(List<NativeExpressADView> adList) {

            // The previous view is destroyed before it is replaced, so repeated loads leave at
            // most one live ad view.
            if (nativeExpressADView != null) {
                nativeExpressADView.destroy();
            }
            // Relies on the list holding at least one view, as requested by loadAD(1); an empty
            // list would make get(0) throw.
            nativeExpressADView = adList.get(0);
            // 视频类型的广告需要设置媒体监听
            if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                nativeExpressADView.setMediaListener(mediaListener);
            }
            // The view is rendered, then the container is cleared, so the new view becomes its
            // only child.
            nativeExpressADView.render();
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            container.addView(nativeExpressADView);
        }

        @Override
        public void onRenderFail(NativeExpressADView adView) {

        }

        @Override
        public void onRenderSuccess(NativeExpressADView adView) {

        }

        @Override
        public void onADExposure(NativeExpressADView adView) {

        }

        @Override
        public void onADClicked(NativeExpressADView adView) {

        }

        @Override
        public void onADClosed(NativeExpressADView adView) {

        }

        @Override
        public void onADLeftApplication(NativeExpressADView adView) {

        }

        @Override
        public void onNoAD(AdError adError) {
            // A failed load is only logged; any ad already shown stays in the container.
            Log.e("huajie","NativeExpressAD onNoAD="+adError.getErrorMsg());
        }

        @Override
        public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

        }

    };


    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {

        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

        }
    };

    public void releaseAD(){
        // Only the latest view needs destroying here, since earlier ones were destroyed when they
        // were replaced in onADLoaded.
        if(nativeExpressADView!=null){
            nativeExpressADView.destroy();
        }
    }

}
