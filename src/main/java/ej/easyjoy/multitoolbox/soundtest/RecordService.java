/*
 * Samples the microphone at 44100 Hz in 16-bit PCM on a background thread and turns each read into
 * a decibel figure for a listener. setFBListener stores the listener and starts the sampling loop,
 * so capture begins only once a listener is set. release clears the volatile running flag, waits
 * for the thread to end, then stops and frees the recorder; that flag is the only signal between
 * the two threads.
 */
package ej.easyjoy.multitoolbox.soundtest;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class RecordService {

    private static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_DEFAULT, // 默认声道的音频输入
            AudioFormat.ENCODING_PCM_16BIT);// // 16Bit量化

    private android.media.AudioRecord audioRecord = new android.media.AudioRecord(MediaRecorder.AudioSource.MIC,
            44100, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE);

    private volatile boolean isRunning = true;
    private Object mLock;
    private Thread thread;
    private FBListener mFbListener;



    public void setFBListener(FBListener iFbListener) {
        mFbListener = iFbListener;
        mLock = new Object();

        thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    audioRecord.startRecording();
                    short[] buffer = new short[BUFFER_SIZE];
                    while (isRunning) {
                        int bufferRead = audioRecord.read(buffer, 0, BUFFER_SIZE);
                        long v = 0;
                        // 计算声音大小
                        for (int i = 0; i < bufferRead; i++) {
                            // Each squared sample is at most 32768 squared, which fits in an int,
                            // and the sum goes into a long so a full buffer cannot overflow.
                            v += (buffer[i] * buffer[i]);
                        }
                        double mean = v;
                        mean /= bufferRead;
                        // Decibels of the mean square, 10·log10(mean): every sample at 100 gives
                        // mean 10000 and 40 dB, while 32767 throughout gives about 90.3 dB.
                        double volume = 10 * Math.log10(mean);

                        // A zero-length read gives 0/0, a NaN, and silence or a negative error
                        // count gives log10 of zero, minus infinity; such readings are dropped
                        // rather than reported.
                        if (!Double.isNaN(volume) && !Double.isInfinite(volume)) {
                            if (mFbListener != null) {
                                mFbListener.getFB(volume);
                            }
                        }

                        synchronized (mLock) {
                            try {
                                // mLock is private and never notified here, so this pauses the
                                // loop for the full 60 ms after each read unless the thread is
                                // interrupted.
                                mLock.wait(60);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        thread.start();
    }


    public void release() {
        try {
            mFbListener = null;
            isRunning = false;
            if (thread != null) {
                // The loop notices the cleared flag only after its current blocking read and 60 ms
                // pause, so joining first keeps the recorder from being stopped while the thread
                // still reads from it.
                thread.join();
            }
            if (audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                audioRecord.release();
                audioRecord = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface FBListener {
        void getFB(double fbValue);
    }
}
