/*
 * Binds twenty child views of one layout to final fields under a LinearLayout root: fifteen
 * ImageViews in three numbered groups plus a cursor and a start image, a TextView, an inner
 * LinearLayout and a VoiceLineView. inflate builds the tree and passes its root to bind. bind
 * looks up every child by ID in field order and calls the private constructor only when all twenty
 * are found. A missing child raises NullPointerException naming its field, and a child of another
 * type raises ClassCastException at its cast.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.carlos.voiceline.mylibrary.VoiceLineView;

import ej.easyjoy.toolsbox.cn.R;

public final class FragmentNoiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCursor;

  /**
   * First of three groups of five ImageViews; in the max, min and plain value groups, fields
   * numbered 1 to 5 map one-to-one onto IDs ending _1 to _5.
   */
  @NonNull
  public final ImageView maxValueView1;

  @NonNull
  public final ImageView maxValueView2;

  @NonNull
  public final ImageView maxValueView3;

  @NonNull
  public final ImageView maxValueView4;

  @NonNull
  public final ImageView maxValueView5;

  @NonNull
  public final ImageView minValueView1;

  @NonNull
  public final ImageView minValueView2;

  @NonNull
  public final ImageView minValueView3;

  @NonNull
  public final ImageView minValueView4;

  @NonNull
  public final ImageView minValueView5;

  /**
   * The only LinearLayout child; its ID comes from a different R class than the other lookups in
   * bind.
   */
  @NonNull
  public final LinearLayout noiseView;

  @NonNull
  public final ImageView startTest;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView valueView1;

  @NonNull
  public final ImageView valueView2;

  @NonNull
  public final ImageView valueView3;

  @NonNull
  public final ImageView valueView4;

  @NonNull
  public final ImageView valueView5;

  /**
   * VoiceLineView comes from an external library; bind casts to it, so the view with this ID must
   * be that class or a subclass.
   */
  @NonNull
  public final VoiceLineView voiceLine;

  /**
   * Private and reached only through bind, which passes all twenty children already checked for
   * null.
   */
  private FragmentNoiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCursor,
      @NonNull ImageView maxValueView1, @NonNull ImageView maxValueView2,
      @NonNull ImageView maxValueView3, @NonNull ImageView maxValueView4,
      @NonNull ImageView maxValueView5, @NonNull ImageView minValueView1,
      @NonNull ImageView minValueView2, @NonNull ImageView minValueView3,
      @NonNull ImageView minValueView4, @NonNull ImageView minValueView5,
      @NonNull LinearLayout noiseView, @NonNull ImageView startTest, @NonNull TextView timeText,
      @NonNull ImageView valueView1, @NonNull ImageView valueView2, @NonNull ImageView valueView3,
      @NonNull ImageView valueView4, @NonNull ImageView valueView5, @NonNull VoiceLineView voiceLine) {
    this.rootView = rootView;
    this.imageCursor = imageCursor;
    this.maxValueView1 = maxValueView1;
    this.maxValueView2 = maxValueView2;
    this.maxValueView3 = maxValueView3;
    this.maxValueView4 = maxValueView4;
    this.maxValueView5 = maxValueView5;
    this.minValueView1 = minValueView1;
    this.minValueView2 = minValueView2;
    this.minValueView3 = minValueView3;
    this.minValueView4 = minValueView4;
    this.minValueView5 = minValueView5;
    this.noiseView = noiseView;
    this.startTest = startTest;
    this.timeText = timeText;
    this.valueView1 = valueView1;
    this.valueView2 = valueView2;
    this.valueView3 = valueView3;
    this.valueView4 = valueView4;
    this.valueView5 = valueView5;
    this.voiceLine = voiceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added by hand when attachToParent is true, and doing
   * so with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_noise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoiseBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The order is imageCursor, the max group, the min group, noiseView, startTest, timeText, the
    // value group, then voiceLine; the block exits at the first null, so with minValueView3 and
    // valueView1 both missing the message reads Missing required view with ID: minValueView3.
    missingId: {
      missingId = "imageCursor";
      ImageView imageCursor = (ImageView) rootView.findViewById(R.id.image_cursor);
      if (imageCursor == null) {
        break missingId;
      }

      // Each step sets missingId before its search, so a failure on maxValueView2 reports that
      // name and not the one before it.
      missingId = "maxValueView1";
      ImageView maxValueView1 = (ImageView) rootView.findViewById(R.id.max_value_view_1);
      if (maxValueView1 == null) {
        break missingId;
      }

      missingId = "maxValueView2";
      ImageView maxValueView2 = (ImageView) rootView.findViewById(R.id.max_value_view_2);
      if (maxValueView2 == null) {
        break missingId;
      }

      missingId = "maxValueView3";
      ImageView maxValueView3 = (ImageView) rootView.findViewById(R.id.max_value_view_3);
      if (maxValueView3 == null) {
        break missingId;
      }

      missingId = "maxValueView4";
      ImageView maxValueView4 = (ImageView) rootView.findViewById(R.id.max_value_view_4);
      if (maxValueView4 == null) {
        break missingId;
      }

      missingId = "maxValueView5";
      ImageView maxValueView5 = (ImageView) rootView.findViewById(R.id.max_value_view_5);
      if (maxValueView5 == null) {
        break missingId;
      }

      missingId = "minValueView1";
      ImageView minValueView1 = (ImageView) rootView.findViewById(R.id.min_value_view_1);
      if (minValueView1 == null) {
        break missingId;
      }

      missingId = "minValueView2";
      ImageView minValueView2 = (ImageView) rootView.findViewById(R.id.min_value_view_2);
      if (minValueView2 == null) {
        break missingId;
      }

      missingId = "minValueView3";
      ImageView minValueView3 = (ImageView) rootView.findViewById(R.id.min_value_view_3);
      if (minValueView3 == null) {
        break missingId;
      }

      missingId = "minValueView4";
      ImageView minValueView4 = (ImageView) rootView.findViewById(R.id.min_value_view_4);
      if (minValueView4 == null) {
        break missingId;
      }

      missingId = "minValueView5";
      ImageView minValueView5 = (ImageView) rootView.findViewById(R.id.min_value_view_5);
      if (minValueView5 == null) {
        break missingId;
      }

      missingId = "noiseView";
      // This ID is resolved through a different R class than the imported one; the view is found
      // only if that ID is present in the inflated tree.
      LinearLayout noiseView =
          (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.noise_view);
      if (noiseView == null) {
        break missingId;
      }

      missingId = "startTest";
      ImageView startTest = (ImageView) rootView.findViewById(R.id.start_test);
      if (startTest == null) {
        break missingId;
      }

      missingId = "timeText";
      TextView timeText = (TextView) rootView.findViewById(R.id.time_text);
      if (timeText == null) {
        break missingId;
      }

      missingId = "valueView1";
      ImageView valueView1 = (ImageView) rootView.findViewById(R.id.value_view_1);
      if (valueView1 == null) {
        break missingId;
      }

      missingId = "valueView2";
      ImageView valueView2 = (ImageView) rootView.findViewById(R.id.value_view_2);
      if (valueView2 == null) {
        break missingId;
      }

      missingId = "valueView3";
      ImageView valueView3 = (ImageView) rootView.findViewById(R.id.value_view_3);
      if (valueView3 == null) {
        break missingId;
      }

      missingId = "valueView4";
      ImageView valueView4 = (ImageView) rootView.findViewById(R.id.value_view_4);
      if (valueView4 == null) {
        break missingId;
      }

      missingId = "valueView5";
      ImageView valueView5 = (ImageView) rootView.findViewById(R.id.value_view_5);
      if (valueView5 == null) {
        break missingId;
      }

      // Looked up last, so it is reported missing only when every earlier view was found.
      missingId = "voiceLine";
      VoiceLineView voiceLine = (VoiceLineView) rootView.findViewById(R.id.voice_line);
      if (voiceLine == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order; the root cast happens only
      // after all lookups succeed and throws ClassCastException if the root is not a LinearLayout.
      return new FragmentNoiseBinding((LinearLayout) rootView, imageCursor, maxValueView1,
          maxValueView2, maxValueView3, maxValueView4, maxValueView5, minValueView1, minValueView2,
          minValueView3, minValueView4, minValueView5, noiseView, startTest, timeText, valueView1,
          valueView2, valueView3, valueView4, valueView5, voiceLine);
    }
    // Reached only through a break; concat appends the field name, for example Missing required
    // view with ID: timeText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
