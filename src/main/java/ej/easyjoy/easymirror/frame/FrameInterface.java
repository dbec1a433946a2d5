/*
 * Tracks which decorative frame is shown over a MirrorFrameLayout and changes it, keeping the
 * choice as an int ID with constants from NONE to FRAME_14. The constructor restores the last ID
 * saved through Utils under the mirror_frame key, and saveCurFrame writes the current one back.
 * For NONE and FRAME_1 to FRAME_6, each change method clears the layout's foreground and then
 * either adds the matching frame image as a watermark or hides the watermark. Every change method
 * records the previous ID first and reports new and previous IDs to the listener if one is set.
 * The right and left switches cycle through those seven states in opposite directions.
 */
package ej.easyjoy.easymirror.frame;

import android.content.Context;
import android.graphics.Bitmap;

import ej.easyjoy.easymirror.R;
import ej.easyjoy.easymirror.common.Utils;
import ej.easyjoy.easymirror.view.MirrorFrameLayout;

public class FrameInterface {

    public static final int NONE = 0;
    public static final int FRAME_1 = 1;
    public static final int FRAME_2 = 2;
    public static final int FRAME_3 = 3;
    public static final int FRAME_4 = 4;
    public static final int FRAME_5 = 5;
    public static final int FRAME_6 = 6;
    public static final int FRAME_7 = 7;
    public static final int FRAME_8 = 8;
    public static final int FRAME_9 = 9;
    public static final int FRAME_10 = 10;
    public static final int FRAME_11 = 11;
    public static final int FRAME_12 = 12;
    public static final int FRAME_13 = 13;
    public static final int FRAME_14 = 14;

    private static final String MIRROR_FRAME = "mirror_frame";
    /**
     * Starts at NONE, but the constructor overwrites it with the saved value.
     */
    private int curFrameId = NONE;
    private MirrorFrameLayout frameLayout;
    /**
     * Optional; while it is null, frame changes happen without any notification.
     */
    private FrameListener frameListener;
    private Context context;

    public FrameInterface(Context context, MirrorFrameLayout frameLayout){
        this.frameLayout = frameLayout;
        this.context = context;
        // Reads the ID last stored by saveCurFrame, with 0 (NONE) passed as the default. Only the
        // ID is restored; nothing is drawn on frameLayout here.
        curFrameId = (int) Utils.get(context, MIRROR_FRAME, 0);
        // Saved IDs above FRAME_13, such as 14, are reset to NONE. Values below NONE are kept as
        // read.
        if (curFrameId > FRAME_13) {
            curFrameId = NONE;
        }
    }

    /**
     * Resets to no frame from any state, including FRAME_7 to FRAME_14. It notifies even when the
     * ID was already NONE.
     */
    public void defaultFrame() {
        int preFrameId = curFrameId;
        frameLayout.setForeground(null);
        frameLayout.hideWaterMark();
        curFrameId = NONE;
        if (frameListener != null) {
            frameListener.frameChange(curFrameId, preFrameId);
        }
    }

    public int getCurFrameId() {
        return curFrameId;
    }

    /**
     * Persists only the ID, which the constructor reads back later, so call it after the change
     * that should be kept.
     */
    public void saveCurFrame(){
        Utils.put(context, MIRROR_FRAME, curFrameId);
    }

    /**
     * Stores index as given, with no range check, before updating the layout. The listener sees
     * (index, previous) in every case.
     */
    public void setFrameIndex(int index) {
        int preFrameId = curFrameId;
        curFrameId = index;
        switch (curFrameId){
            case NONE:
                frameLayout.setForeground(null);
                frameLayout.hideWaterMark();
                break;
            case FRAME_1:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_1);
                break;
            case FRAME_2:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_2);
                break;
            case FRAME_3:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_3);
                break;
            case FRAME_4:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_4);
                break;
            case FRAME_5:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_5);
                break;
            case FRAME_6:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_6);
                break;
            // For FRAME_7 to FRAME_13 only the ID changes, and the layout keeps whatever
            // foreground and watermark it had. Any index with no case here, such as 14 or -1,
            // takes the same path.
            case FRAME_7:
            case FRAME_8:
            case FRAME_9:
            case FRAME_10:
            case FRAME_11:
            case FRAME_12:
            case FRAME_13:
                break;
        }
        if (frameListener != null) {
            frameListener.frameChange(curFrameId, preFrameId);
        }
    }

    public void setFrameListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    /**
     * Steps forward through NONE, FRAME_1 up to FRAME_6 and then wraps back to NONE. For example,
     * FRAME_2 becomes FRAME_3 with frame_3 shown as the watermark, and 3 is returned.
     */
    public int switchFrameRight() {
        int preFrameId = curFrameId;
        switch (curFrameId){
            case NONE:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_1);
                curFrameId = FRAME_1;
                break;
            case FRAME_1:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_2);
                curFrameId = FRAME_2;
                break;
            case FRAME_2:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_3);
                curFrameId = FRAME_3;
                break;
            case FRAME_3:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_4);
                curFrameId = FRAME_4;
                break;
            case FRAME_4:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_5);
                curFrameId = FRAME_5;
                break;
            case FRAME_5:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_6);
                curFrameId = FRAME_6;
                break;
            // Wrap-around point: the state after FRAME_6 is no frame, with the watermark hidden.
            case FRAME_6:
                frameLayout.setForeground(null);
                frameLayout.hideWaterMark();
                curFrameId = NONE;
                break;
            // From FRAME_7 to FRAME_14 the ID stays put, so the listener is called with equal
            // current and previous IDs and the returned ID is unchanged.
            case FRAME_7:
                break;
            case FRAME_8:
                break;
            case FRAME_9:
                break;
            case FRAME_10:
                break;
            case FRAME_11:
                break;
            case FRAME_12:
                break;
            case FRAME_13:
                break;
            case FRAME_14:
                break;
        }
        if (frameListener != null) {
            frameListener.frameChange(curFrameId, preFrameId);
        }
        return curFrameId;
    }

    /**
     * Reverse of switchFrameRight: NONE goes to FRAME_6, each frame goes to the one below it, and
     * FRAME_1 goes to NONE. IDs 7 to 14 stay unchanged but are still reported to the listener.
     */
    public int switchFrameLeft() {
        int preFrameId = curFrameId;
        switch (curFrameId){
            case NONE:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_6);
                curFrameId = FRAME_6;
                break;
            case FRAME_6:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_5);
                curFrameId = FRAME_5;
                break;
            case FRAME_5:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_4);
                curFrameId = FRAME_4;
                break;
            case FRAME_4:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_3);
                curFrameId = FRAME_3;
                break;
            case FRAME_3:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_2);
                curFrameId = FRAME_2;
                break;
            case FRAME_2:
                frameLayout.setForeground(null);
                frameLayout.addWaterMarkView(R.mipmap.frame_1);
                curFrameId = FRAME_1;
                break;
            case FRAME_1:
                frameLayout.setForeground(null);
                frameLayout.hideWaterMark();
                curFrameId = NONE;
                break;
            case FRAME_7:
                break;
            case FRAME_8:
                break;
            case FRAME_9:
                break;
            case FRAME_10:
                break;
            case FRAME_11:
                break;
            case FRAME_12:
                break;
            case FRAME_13:
                break;
            case FRAME_14:
                break;
        }
        if (frameListener != null) {
            frameListener.frameChange(curFrameId, preFrameId);
        }
        return curFrameId;
    }

    public Bitmap getFrame() {
        return null;
    }

    /**
     * Receives the ID after a change and the ID before it. The two are equal when a switch left
     * the ID as it was.
     */
    public interface FrameListener {

        public void frameChange(int curId, int preId);

    }

}
