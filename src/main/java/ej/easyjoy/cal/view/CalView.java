/*
 * Hosts the calculator screen. It inflates its layout, keeps one standard and one scientific
 * fragment, and swaps them into the fragment container when a tab item is tapped or changeFragment
 * is called. mIndex records which one is showing (0 standard, any other value scientific) and
 * drives the toggle, the theme update and the hand-over of the standard result to the scientific
 * fragment. Only the two-argument constructor inflates and wires the views, and switching needs
 * the hosting Activity to be a MainActivity. The view also opens history, handles the back item
 * and turns the first key press into an exit warning when "defaultLunch" is 1.
 */
package ej.easyjoy.cal.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ej.easyjoy.cal.activity.HistoryActivity;
import ej.easyjoy.cal.activity.MainActivity;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.calculator.BzFragment;
import ej.easyjoy.calculator.KxFragment;
import ej.easyjoy.wxpay.cn.R;

import java.util.ArrayList;

public class CalView extends LinearLayout implements View.OnClickListener{
    private Activity mContext;

    private LinearLayout mKxItem;
    private LinearLayout mBzItem;
    private TextView mKxText;
    private TextView mBzText;

    private BzFragment mBzFragment;
    private KxFragment mKxFragement;


    private View mBack;
    private View mBz_line;
    private View mkx_line;
    private View mAds, history;
    private boolean mIsKx;
    private int mIndex;//0标准1科学

    private   boolean bInit=false;
    private Handler mHandler = new Handler();

    public CalView(Context context) {
        super(context);
    }

    public CalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Requires an Activity. changeFragment also casts it to MainActivity.
        mContext = (Activity) context;
        init();
    }

    public CalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Both fragments are created once here, and every later switch puts these same instances back
     * into the container.
     */
    private void init() {
        Log.e("huajie","calview init");
        LayoutInflater inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.activity_cal_layout, this);
        mBack = findViewById(ej.easyjoy.toolsbox.cn.R.id.backbtn);
        mKxFragement = new KxFragment();
        mBzFragment = new BzFragment();
        mAds = findViewById(R.id.ads);
        history = findViewById(R.id.history);
        mBzItem = findViewById(R.id.bz_item);
        mKxItem = findViewById(R.id.kx_item);
        mBzText = findViewById(R.id.bz_text);
        mKxText = findViewById(R.id.kx_text);
        mBz_line = findViewById(R.id.bz_line);
        mkx_line = findViewById(R.id.kx_line);

        history.setOnClickListener(this);
        mKxItem.setOnClickListener(this);
        mBzItem.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mAds.setOnClickListener(this);

    }

    /**
     * Switches as changeFragment(index) does, then hides the retract button unless flag is 1,
     * overriding the VISIBLE that index 0 sets.
     */
    public void changeFragment(int position,int flag) {
        changeFragment(position);
        if (flag!=1)
            ((MainActivity)mContext).setRetractButtonVisibility(View.INVISIBLE);
    }
    public String getBzFragmentResult() {
        return mBzFragment.getResult();
    }

    /**
     * Toggles between the two modes. Going from standard to scientific copies the standard result
     * over unless it is empty or "0" (for example "12" is copied, "0" is not), then resets the
     * scientific text size.
     */
    public void changeFragment() {
        if (mIndex == 0) {
            changeFragment(1);
            // commitAllowingStateLoss only schedules the replace, so the hand-over is posted 20 ms
            // later rather than run inline.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(mBzFragment.getResult()) && !mBzFragment.getResult().equals("0")) {
                        mKxFragement.setResult(mBzFragment.getResult());
                    }
                    mKxFragement.resetTextSize();
                }
            },20);

        } else {
            changeFragment(0);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            },20);
        }
    }

    boolean bIsKeyClicked=false;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When "defaultLunch" is 1, a first press of any key shows the exit toast and is consumed.
        // Further presses within 2 seconds go on to the default handling, and once the timer
        // clears the flag the next press warns again. With any other value every key goes straight
        // to the default handling.
        if (DataShare.getValue("defaultLunch") == 1) {
            if (!bIsKeyClicked) {
                bIsKeyClicked=true;
                Toast.makeText(mContext,getResources().getString(R.string.exit),Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bIsKeyClicked=false;
                    }
                },2000);

                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any non-zero index selects the scientific fragment. The chosen tab gets the highlight colour
     * and its underline, the other tab gets the normal colour and a hidden underline, and the
     * retract button is shown only in standard mode.
     */
    public void changeFragment(int index) {
        mIndex = index;
        FragmentManager fragmentManager = ((MainActivity)mContext).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (index == 0){
            ((MainActivity)mContext).setRetractButtonVisibility(View.VISIBLE);
            transaction.replace(R.id.fragment, mBzFragment);
            // Allowing state loss lets the switch go ahead even after the Activity has saved its
            // state, but then the transaction may not be restored.
            transaction.commitAllowingStateLoss();

            mBzText.setTextColor(getResources().getColor(R.color.sel_high_color));
            mKxText.setTextColor(getResources().getColor(R.color.sel_normal_color));

            mkx_line.setVisibility(INVISIBLE);
            mBz_line.setVisibility(VISIBLE);
        }else{
            ((MainActivity)mContext).setRetractButtonVisibility(View.INVISIBLE);
            transaction.replace(R.id.fragment, mKxFragement);
            transaction.commitAllowingStateLoss();

            mBzText.setTextColor(getResources().getColor(R.color.sel_normal_color));
            mKxText.setTextColor(getResources().getColor(R.color.sel_high_color));

            mkx_line.setVisibility(VISIBLE);
            mBz_line.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        if (v == mBzItem) {
                changeFragment(0);
        } else if (v == mKxItem) {
               changeFragment(1);
        } else if (v == mBack) {
            // Back opens MainActivity only when defaultLunch is 1. Otherwise it does nothing.
            int defaultLunch= DataShare.getValue("defaultLunch");
            if (defaultLunch == 1) {
                Intent it = new Intent(mContext, MainActivity.class);
                mContext.startActivity(it);
            }
        } else if (v == mAds) {

        } else if (v == history) {
            // The stored "history" value must be an ArrayList of strings for this cast; it goes to
            // HistoryActivity as the "history" extra.
            ArrayList<String> list = (ArrayList<String>) DataShare.getSharedPreference("history");
            Intent intent = new Intent(mContext, HistoryActivity.class);
            intent.putStringArrayListExtra("history", list);
            mContext.startActivity(intent);

        }
    }
    public void setBzFragmentResult(String result) {
         mBzFragment.setResult(result);
    }
    /**
     * Resizes the scientific fragment when it is added; in every other case the standard one is
     * resized, even if it is not attached.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i("", "onConfigurationChanged = " + newConfig.orientation);
        if(mKxFragement.isAdded()){
            mKxFragement.resize(newConfig.orientation);
        }else{
            mBzFragment.resize(newConfig.orientation);
        }

    }
    /**
     * An mIndex of 0 refreshes the standard fragment and 1 the scientific one; any other value
     * refreshes neither.
     */
    public void updateThemeByDark(){
      if(mIndex==0){
          mBzFragment.updateTheme();
      }else{
          if(mIndex==1){
             mKxFragement.updateTheme();
          }

      }

    }
}
