/*
 * Samples the microphone at 44.1 kHz, 16-bit PCM, and reports a level in decibels about every read
 * plus 60 ms. setFBListener starts the recording thread, and release stops it and frees the
 * recorder. The callback runs on that background thread, not the UI thread.
 */
package ej.easyjoy.noise.easyjoy.toolsoundtest;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class RecordService {
    private AudioRecord audioRecord;
    private Thread thread;
    /**
     * getMinBufferSize returns a size in bytes for these settings. The same number is used below
     * as the short-array length and the read count.
     */
    private static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
    private volatile boolean isRunning = true;
    private FBListener mFbListener;
    private Object mLock;
    /**
     * The recorder is created here, but recording starts only when setFBListener starts the
     * thread.
     */
    public RecordService() {
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE);
    }

    /**
     * Clears the flag and joins the thread, then stops and releases the recorder. Exceptions are
     * only printed.
     */
    public void release() {
        // The thread is joined before stop and release, so the loop has exited before the recorder
        // is stopped and freed.
        try {
            isRunning = false;
            if (thread != null) {
                thread.join();
            }
            if(audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
            mFbListener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every call creates and starts a new thread.
     */
    public void setFBListener(FBListener mFbListener) {
        this.mFbListener = mFbListener;
        mLock = new Object();
        thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    audioRecord.startRecording();
                    // 用于读取的 buffer
                    short[] buffer = new short[BUFFER_SIZE];
                    while (isRunning) {
                        // r是实际读取的数据长度，一般而言r会小于buffer的长度
                        int r = audioRecord.read(buffer, 0, BUFFER_SIZE);
                        long v = 0;
// 将 buffer 内容取出，进行平方和运算
                        for (int i = 0; i < r; i++) {
                            v += (buffer[i] * buffer[i]);
                        }
// 平方和除以数据总长度，得到音量大小。
                        double mean = ((double) v) / (double) r;
                        // Example: if every sample is 100, the mean square is 10000 and the value
                        // is 10 * log10(10000) = 40 dB.
                        double value = 10 * Math.log10(mean);
                        // A silent buffer gives a mean of 0, so log10 is -Infinity. A read of 0
                        // gives 0/0, which is NaN, and a negative error count gives -Infinity. All
                        // of these are dropped.
                        if (!Double.isNaN(value) && !Double.isInfinite(value) && mFbListener != null) {
                            mFbListener.getFB(value);
                        }
                        synchronized (mLock) {
                            try {
                                // Waits up to 60 ms between reads, which paces the callbacks.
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

    public interface FBListener {
        void getFB(double dB);
    }

}
