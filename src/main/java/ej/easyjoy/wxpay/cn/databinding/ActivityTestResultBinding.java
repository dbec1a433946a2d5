/*
 * Holds typed references to thirteen child views of the activity_test_result layout and to its
 * LinearLayout root, so callers can reach them without repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind finds every child by id, checks each result,
 * and only then calls the private constructor. The layout resource comes from the wxpay package's
 * R class, while all the child ids come from the toolsbox package's R class.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityTestResultBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which hands back the same view that bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aveResultView;

  @NonNull
  public final TextView aveView;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView maxResultView;

  @NonNull
  public final TextView maxView;

  @NonNull
  public final TextView minResultView;

  @NonNull
  public final TextView minView;

  @NonNull
  public final TextView placeView;

  @NonNull
  public final LinearLayout resultGroup;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final RecyclerView soundRecyclerView;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final TextView timeView;

  /**
   * Private, so instances come only from bind (directly or through inflate), after every argument
   * has been found and checked for null.
   */
  private ActivityTestResultBinding(@NonNull LinearLayout rootView, @NonNull TextView aveResultView,
      @NonNull TextView aveView, @NonNull TextView endTimeView, @NonNull TextView maxResultView,
      @NonNull TextView maxView, @NonNull TextView minResultView, @NonNull TextView minView,
      @NonNull TextView placeView, @NonNull LinearLayout resultGroup, @NonNull TextView saveButton,
      @NonNull RecyclerView soundRecyclerView, @NonNull TextView startTimeView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.aveResultView = aveResultView;
    this.aveView = aveView;
    this.endTimeView = endTimeView;
    this.maxResultView = maxResultView;
    this.maxView = maxView;
    this.minResultView = minResultView;
    this.minView = minView;
    this.placeView = placeView;
    this.resultGroup = resultGroup;
    this.saveButton = saveButton;
    this.soundRecyclerView = soundRecyclerView;
    this.startTimeView = startTimeView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params and addView
   * does the attaching. When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    // id holds the resource being looked up and missingId takes the field name of the first view
    // not found. The labeled block lets any failed check jump straight to the throw after it.
    int id;
    String missingId;
    missingId: {
      id = R.id.ave_result_view;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      TextView aveResultView = rootView.findViewById(id);
      if (aveResultView == null) {
        missingId = "aveResultView";
        break missingId;
      }

      id = R.id.ave_view;
      TextView aveView = rootView.findViewById(id);
      if (aveView == null) {
        missingId = "aveView";
        break missingId;
      }

      id = R.id.end_time_view;
      TextView endTimeView = rootView.findViewById(id);
      if (endTimeView == null) {
        missingId = "endTimeView";
        break missingId;
      }

      id = R.id.max_result_view;
      TextView maxResultView = rootView.findViewById(id);
      if (maxResultView == null) {
        missingId = "maxResultView";
        break missingId;
      }

      id = R.id.max_view;
      TextView maxView = rootView.findViewById(id);
      if (maxView == null) {
        missingId = "maxView";
        break missingId;
      }

      id = R.id.min_result_view;
      TextView minResultView = rootView.findViewById(id);
      if (minResultView == null) {
        missingId = "minResultView";
        break missingId;
      }

      id = R.id.min_view;
      TextView minView = rootView.findViewById(id);
      if (minView == null) {
        missingId = "minView";
        break missingId;
      }

      id = R.id.place_view;
      TextView placeView = rootView.findViewById(id);
      if (placeView == null) {
        missingId = "placeView";
        break missingId;
      }

      id = R.id.result_group;
      LinearLayout resultGroup = rootView.findViewById(id);
      if (resultGroup == null) {
        missingId = "resultGroup";
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        missingId = "saveButton";
        break missingId;
      }

      id = R.id.sound_recycler_view;
      RecyclerView soundRecyclerView = rootView.findViewById(id);
      if (soundRecyclerView == null) {
        missingId = "soundRecyclerView";
        break missingId;
      }

      id = R.id.start_time_view;
      TextView startTimeView = rootView.findViewById(id);
      if (startTimeView == null) {
        missingId = "startTimeView";
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        missingId = "timeView";
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws a ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityTestResultBinding((LinearLayout) rootView, aveResultView, aveView,
          endTimeView, maxResultView, maxView, minResultView, minView, placeView, resultGroup,
          saveButton, soundRecyclerView, startTimeView, timeView);
    }
    // Reached only through a break, so missingId is always set. For example, if save_button is
    // absent, the message ends in "saveButton", and soundRecyclerView, startTimeView and timeView
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
