// Stand-in for the face-age estimator the mirror calls; the estimator (a trained model) is not rebuilt: it gives no estimate, so the mirror shows its face boxes without ages.
package ej.easyjoy.faceeyekey;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class OneFaceAge {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public OneFaceAge(Context context) {
    }

    /** Answers on the main thread with no estimate (null). */
    public void getFaceAge(Bitmap bitmap, final FaceInfoListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.getData(null);
            }
        });
    }

    public interface FaceInfoListener {
        void getData(List<FaceAttr> ageGender);
    }

    /** One face's estimate: its age in years. */
    public static class FaceAttr {
        public final int age;

        public FaceAttr(int age) {
            this.age = age;
        }

        public int getAge() {
            return age;
        }
    }
}
