/*
 * Plays one short button sound through a shared SoundPool. initSound builds the pool for the
 * running API level and starts loading the sound, play does nothing until loading has reported
 * completion, and release frees the pool.
 */
package ej.easyjoy.noise;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;

import ej.easyjoy.wxpay.cn.R;

public class SoundPlayManager {
    private SoundPool mSoundPlayer;
    private static SoundPlayManager soundPlayManager;
    private Handler handler;
    private int sound;
    private boolean isLoaded = false;

    /**
     * Double-checked creation of the single shared instance.
     */
    public static SoundPlayManager getInstance() {
        if (soundPlayManager == null) {
            synchronized (SoundPlayManager.class) {
                if (soundPlayManager == null) {
                    soundPlayManager = new SoundPlayManager();
                }
            }
        }
        return soundPlayManager;
    }

    public void initSound(Context context){
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API 21 and above use the builder with up to 10 streams; older versions fall back to
            // the legacy constructor with 4.
            SoundPool.Builder builder = new SoundPool.Builder();
            //传入音频数量
            builder.setMaxStreams(10);
            //AudioAttributes是一个封装音频各种属性的方法
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            //设置音频流的合适的属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            //加载一个AudioAttributes
            builder.setAudioAttributes(attrBuilder.build());
            mSoundPlayer = builder.build();
        } else {
            /**
             * 第一个参数：int maxStreams：SoundPool对象的最大并发流数
             *第二个参数：int streamType：AudioManager中描述的音频流类型
             *第三个参数：int srcQuality：采样率转换器的质量。 目前没有效果。 使用0作为默认值。
             */
            mSoundPlayer = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        }
        //载入音频流，返回在池中的id
        sound = mSoundPlayer.load(context, R.raw.button_sound, 1);
        // load returns the sound id at once while decoding finishes asynchronously; isLoaded is
        // set to true only when this callback fires.
        mSoundPlayer.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                isLoaded = true;
            }
        });
    }

    public void play() {
        if(isLoaded) {
            // Full volume on both channels, priority 1, no repeat (loop 0) and normal rate 1.
            mSoundPlayer.play(sound, 1, 1, 1, 0, 1);
        }
    }

    /**
     * The pool is released whether or not loading finished. Afterwards isLoaded is false, so play does nothing
     * until initSound runs again.
     */
    public void release() {
        if (mSoundPlayer != null) {
            mSoundPlayer.release();
            mSoundPlayer = null;
            isLoaded = false;
        }
    }
}
