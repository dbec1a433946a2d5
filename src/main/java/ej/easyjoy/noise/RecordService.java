/*
 * Measures sound level from the microphone and reports it as a decibel-like number to a listener
 * on a background thread. The constructor sets up a 44.1 kHz stereo 16-bit recorder, and
 * setFBListener starts the thread that records and converts each buffer. release ends the loop,
 * waits for the thread and frees the recorder.
 */
package ej.easyjoy.noise;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import ej.easyjoy.cal.constant.DataShare;

import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class RecordService {
    private AudioRecord audioRecord;
    /**
     * Minimum buffer size in bytes for this format, also used as the count of shorts read on each
     * pass.
     */
    private static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(44100,
            AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
    private volatile DataOutputStream dataOutputStream;
    private volatile boolean isRecording;
    private volatile boolean isRunning = true;
    private Thread thread;
    private FBListener mFbListener;
    private Object mLock;

    public RecordService(){
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                AudioFormat.CHANNEL_IN_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE);

    }

    /**
     * Clears isRunning so the loop ends, waits for the reader thread to finish, then stops the
     * recorder.
     */
    public void release(){
        try{
            isRunning = false;
            if(thread != null) {
                thread.join();
            }
            if(audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                audioRecord.release();
                audioRecord = null;
            }
            mFbListener = null;
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setFBListener(FBListener listener){
        this.mFbListener = listener;
        mLock = new Object();
        // Each call starts another reader thread on the same recorder, so call it once per
        // instance.
        thread = new Thread(){
            @Override
            public void run() {
                super.run();
                try{
                    int size = 0;
                    long v = 0l;
                    double dbValue = 0;
                    audioRecord.startRecording();//开始录制
                    short[] buffer = new short[BUFFER_SIZE];
                    while (isRunning){
                        v = 0l;
                        size = audioRecord.read(buffer, 0, BUFFER_SIZE);
                        for(int i = 0; i < size; i++){
                            // Each square is at most 32767 squared, which fits in an int, and the
                            // running sum is kept in a long.
                            v += buffer[i] * buffer[i];
                        }
                        //平方和除以数据总长度，得到音量大小。
                        dbValue = v / (double) size;
                        // Example: samples all at 100 give a mean square of 10000, and 10 * log10
                        // gives 40; a calibration of 5 then makes 45.
                        dbValue = 10 * Math.log10(dbValue);
                        double chaozheng = DataShare.getFloatValue("calibration_num_1");
                        dbValue = dbValue + chaozheng;
                        // A silent buffer gives log10(0) = -Infinity, and a read returning 0 or a
                        // negative size gives NaN or infinity; these and non-positive results are
                        // dropped. The callback runs on this thread, not the main thread.
                        if(!Double.isNaN(dbValue) && !Double.isInfinite(dbValue) && dbValue > 0.00 && mFbListener != null){
                            mFbListener.getFB(dbValue);
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    public void startRecord(boolean type) throws FileNotFoundException {
        isRecording = type;
    }

    public void stopRecord(){
        try {
            if(dataOutputStream != null) {
                dataOutputStream.flush();
                dataOutputStream.close();
            }
            isRecording = false;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface FBListener{
        void getFB(double value);
    }
}
