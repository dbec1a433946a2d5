package ej.easyjoy.cal.constant;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;

import ej.easyjoy.cal.view.CalKxButton;
import ej.easyjoy.wxpay.cn.R;

import java.util.Locale;

/**
 * The calculator's key tones, one per process. Key sound mode 2 plays a click for every key
 * (playKeySoundMusic); mode 3 speaks the key and the result aloud (playKeySound,
 * playResultSound).
 */
public class SoundPlayManager {
    /**
     * The spoken word for each key index: 0-9 the digits, then 10 equals, 11 plus, 12 minus,
     * 13 times, 14 divide, 15 back, 16 clear, 17 brackets.
     */
    private static final String[] KEY_WORDS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九",
            "等于", "加", "减", "乘", "除", "退格", "清除", "括号"};
    /**
     * Key labels in the order of KEY_WORDS.
     */
    private static final String KEY_SYMBOLS = "0123456789=+-×÷";

    private static SoundPlayManager soundPlayManager;
    private SoundPool mSoundPlayer;
    private TextToSpeech textToSpeech;
    private Handler handler;
    private int sound;
    private boolean isLoaded = false;
    private boolean isSpeechReady = false;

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

    /**
     * Loads the click sound and starts the speech engine; the handler is the thread speech is
     * started on.
     */
    public void initSound(Context context, Handler handler) {
        this.handler = handler;
        mSoundPlayer = new SoundPool.Builder()
                .setMaxStreams(10)
                .setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
                .build();
        mSoundPlayer.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                isLoaded = status == 0;
            }
        });
        sound = mSoundPlayer.load(context, R.raw.button_sound, 1);
        textToSpeech = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Null when the engine answers before its constructor has returned.
                if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                    textToSpeech.setLanguage(Locale.CHINA);
                    isSpeechReady = true;
                }
            }
        });
    }

    public void playKeySoundMusic(int index) {
        if (isLoaded) {
            mSoundPlayer.play(sound, 1, 1, 1, 0, 1);
        }
    }

    public void playKeySoundMusic(View view) {
        playKeySoundMusic(0);
    }

    public void playKeySound(int index) {
        if (index >= 0 && index < KEY_WORDS.length) {
            speak(KEY_WORDS[index]);
        }
    }

    /**
     * Speaks the key's label: digits and + - × ÷ = by their word, other labels as written.
     */
    public void playKeySound(View view) {
        if (!(view instanceof CalKxButton)) {
            return;
        }
        String text = ((CalKxButton) view).getText();
        int index = text.length() == 1 ? KEY_SYMBOLS.indexOf(text) : -1;
        if (index >= 0) {
            playKeySound(index);
        } else {
            speak(text);
        }
    }

    public void playResultSound(String result) {
        speak(KEY_WORDS[10] + result);
    }

    public void stopResultPlay() {
        if (isSpeechReady) {
            textToSpeech.stop();
        }
    }

    private void speak(final String text) {
        if (!isSpeechReady || TextUtils.isEmpty(text)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
            }
        });
    }
}
