/*
 * Runs the settings screen. onCreate binds the layout's views, wires click and switch listeners
 * and starts a banner ad. onResume then refreshes the membership rows, the two dark-mode switches,
 * the theme label and the colors. updateViewForDark repaints the section groups, titles, icons and
 * texts from dark resources or from light resources whose bar color follows the stored USER_THEME
 * value. The two dark-mode switches store their state through DataShare, uncheck each other and
 * broadcast action_user_dark_model. Because every repaint touches fields bound in onCreate, none
 * of these paths may run before onCreate has finished binding.
 */
package ej.easyjoy.cal.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ej.easyjoy.cal.CalApplication;
import ej.easyjoy.base.BaseSlideFinishActivity;
import ej.easyjoy.cal.adapter.QiDongAdapter;
import ej.easyjoy.cal.analytics.Analytics;
import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.cal.constant.Tools;
import ej.easyjoy.cal.fragment.ThemeSettingsDialogFragment;
import ej.easyjoy.cal.view.RechargeDialog;
import ej.easyjoy.cal.view.RecycleViewDivider;
import ej.easyjoy.cal.view.SupportUsPopup;
import ej.easyfone.adcommon.AdListener;
import ej.easyjoy.common.newAd.AdManager;
import ej.easyjoy.titlebar.CustomTitleBar;
import ej.easyjoy.wxpay.cn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields below are found once in onCreate and reused by updateViewForDark, onResume and
 * the listeners, so any layout id change must be mirrored here.
 */
public class SettingActivity extends BaseSlideFinishActivity {
    private FrameLayout contentGroup;
    private LinearLayout root;
    private boolean isDark = false;
    private TextView darkModelTitle;
    private LinearLayout darkModelGroup;
    private Switch userDarkButton;
    private Switch systemDarkButton;
    private ImageView userDarkIcon;
    private ImageView systemDarkIcon;
    private TextView userDarkText;
    private TextView systemDarkText;
    private LinearLayout changeThemeGroup;
    private TextView changeThemeTitle;
    private ImageView changeThemeIcon;
    private TextView changeThemeText;
    private LinearLayout moreSettingGroup;
    private TextView moreSettingTitle;
    private ImageView removeAdIcon_1;
    private ImageView removeAdIcon_2;
    private ImageView removeAdIcon_3;
    private ImageView rateIcon;
    private ImageView aboutUsIcon;
    private TextView startSettingTitle;
    private ImageView startSettingIcon;
    private TextView startSettingText;
    private TextView removeAdText_1;
    private TextView removeAdText_2;
    private TextView removeAdText_3;
    private TextView rateText;
    private TextView aboutUsText;

    /**
     * Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so other uiMode flags
     * don't affect the result; only UI_MODE_NIGHT_YES gives true, and both NIGHT_NO and
     * NIGHT_UNDEFINED give false.
     */
    private boolean getDarkModeStatus(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }


    /**
     * Repaints the screen for one mode. The caller decides the mode: the switch listeners, the
     * theme callback and onResume each pass their own value, so the last call wins.
     */
    private void updateViewForDark(boolean isDark) {
        if (isDark) {
            // Dark mode uses fixed resources and ignores USER_THEME, so the chosen theme only
            // shows in light mode.
            setWindowStatusBarColor(this, ej.easyjoy.common.R.color.black);
            root.setBackgroundResource(R.color.main_bg_color_dark);
            titleBar.setRootBackgroundResource(ej.easyjoy.common.R.color.black);
            contentGroup.setBackgroundResource(R.color.main_bg_color_dark);
            darkModelGroup.setBackgroundResource(R.drawable.setting_item_dark_bg);
            darkModelTitle.setTextColor(this.getResources().getColor(R.color.setting_dark_text_color));
            userDarkIcon.setBackgroundResource(R.drawable.user_model_dark_icon);
            systemDarkIcon.setBackgroundResource(R.drawable.system_model_dark_icon);
            userDarkText.setTextColor(this.getResources().getColor(R.color.setting_dark_text_color));
            systemDarkText.setTextColor(this.getResources().getColor(R.color.setting_dark_text_color));
            changeThemeGroup.setBackgroundResource(R.drawable.setting_item_dark_bg);
            changeThemeTitle.setTextColor(this.getResources().getColor(R.color.setting_dark_text_color));
            changeThemeIcon.setBackgroundResource(R.drawable.theme_dark_icon);
            changeThemeText.setTextColor(this.getResources().getColor(R.color.setting_dark_text_color));
            moreSettingGroup.setBackgroundResource(R.drawable.setting_item_dark_bg);
            moreSettingTitle.setTextColor(this.getResources().getColor(R.color.setting_dark_text_color));
            removeAdIcon_1.setBackgroundResource(R.drawable.remove_ad_dark_icon);
            removeAdIcon_2.setBackgroundResource(R.drawable.remove_ad_dark_icon);
            removeAdIcon_3.setBackgroundResource(R.drawable.remove_ad_dark_icon);
            rateIcon.setBackgroundResource(R.drawable.rate_dark_icon);
            aboutUsIcon.setBackgroundResource(R.drawable.about_dark_icon);
            removeAdText_1.setTextColor(this.getResources().getColor(R.color.setting_dark_text_color));
            removeAdText_2.setTextColor(this.getResources().getColor(R.color.setting_dark_text_color));
            removeAdText_3.setTextColor(this.getResources().getColor(R.color.setting_dark_text_color));
            rateText.setTextColor(this.getResources().getColor(R.color.setting_dark_text_color));
            aboutUsText.setTextColor(this.getResources().getColor(R.color.setting_dark_text_color));
        } else {
            // Light mode picks the status bar and title bar color from USER_THEME: 1 gives
            // status_bar_color_2, 2 gives status_bar_color_1, and any other stored value, such as
            // 0, falls to status_bar_color.
            if (DataShare.getValue("USER_THEME") == 1) {
                setWindowStatusBarColor(this, R.color.status_bar_color_2);
                titleBar.setRootBackgroundResource(R.color.status_bar_color_2);
            } else if (DataShare.getValue("USER_THEME") == 2) {
                setWindowStatusBarColor(this, R.color.status_bar_color_1);
                titleBar.setRootBackgroundResource(R.color.status_bar_color_1);
            } else {
                setWindowStatusBarColor(this, R.color.status_bar_color);
                titleBar.setRootBackgroundResource(R.color.status_bar_color);
            }
            // Only the bars depend on the theme; the page backgrounds, item drawables and black
            // text are the same for every light theme.
            root.setBackgroundResource(R.color.statubarColor);
            contentGroup.setBackgroundResource(R.color.statubarColor);
            darkModelGroup.setBackgroundResource(R.drawable.setting_item_bg);
            darkModelTitle.setTextColor(this.getResources().getColor(ej.easyjoy.common.R.color.black));
            userDarkIcon.setBackgroundResource(R.drawable.user_model_light_icon);
            systemDarkIcon.setBackgroundResource(R.drawable.system_model_light_icon);
            userDarkText.setTextColor(this.getResources().getColor(ej.easyjoy.common.R.color.black));
            systemDarkText.setTextColor(this.getResources().getColor(ej.easyjoy.common.R.color.black));
            changeThemeGroup.setBackgroundResource(R.drawable.setting_item_bg);
            changeThemeTitle.setTextColor(this.getResources().getColor(ej.easyjoy.common.R.color.black));
            changeThemeIcon.setBackgroundResource(R.drawable.theme_light_icon);
            changeThemeText.setTextColor(this.getResources().getColor(ej.easyjoy.common.R.color.black));
            moreSettingGroup.setBackgroundResource(R.drawable.setting_item_bg);
            moreSettingTitle.setTextColor(this.getResources().getColor(ej.easyjoy.common.R.color.black));
            removeAdIcon_1.setBackgroundResource(R.drawable.remove_ad_icon);
            removeAdIcon_2.setBackgroundResource(R.drawable.remove_ad_icon);
            removeAdIcon_3.setBackgroundResource(R.drawable.remove_ad_icon);
            rateIcon.setBackgroundResource(R.drawable.rate_light_icon);
            aboutUsIcon.setBackgroundResource(R.drawable.about_light_icon);
            removeAdText_1.setTextColor(this.getResources().getColor(ej.easyjoy.common.R.color.black));
            removeAdText_2.setTextColor(this.getResources().getColor(ej.easyjoy.common.R.color.black));
            removeAdText_3.setTextColor(this.getResources().getColor(ej.easyjoy.common.R.color.black));
            rateText.setTextColor(this.getResources().getColor(ej.easyjoy.common.R.color.black));
            aboutUsText.setTextColor(this.getResources().getColor(ej.easyjoy.common.R.color.black));
        }
    }


    /**
     * Builds the recharge success dialog; the message is the success text followed by
     * "beginTime-endTime", so begin "A" and end "B" gives "…A-B". The positive button only
     * dismisses the dialog.
     */
    private void showSuccess(String beginTime, String endTime) {
        new RechargeDialog.Builder(SettingActivity.this)
                .setTitle(getString(R.string.permission_title_new))
                .setMessage(getString(R.string.recharge_success_warn) + beginTime + "-" + endTime)
                .setPositiveButton(getString(R.string.recharge_success_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    private LinearLayout rechargeTextView;
    private TextView renewalsView;//续费
    private SupportUsPopup supportUsPopup;

    private boolean bAction;


    private int showTimes;

    /**
     * Bound in onCreate and recolored by updateViewForDark, so it must be set before any repaint.
     */
    private CustomTitleBar titleBar;

    private LinearLayout mSupportUs;
    private LinearLayout mOpinion;
    private LinearLayout mAboutUs;

    /**
     * Created with the no-argument constructor during activity construction, so it posts to that
     * thread's looper. It only carries the delayed runnables from onCreate and doShow;
     * handleMessage adds nothing to the default.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Opens the app's store page, choosing the intent by Build.BRAND, a case-sensitive comparison.
     * Both exceptions are only printed, so a failed launch gives the user no feedback.
     */
    public void goToMarket(Context context, String PackageName) {

        Log.e("999999", "setting packageName1=" + PackageName);
        try {
            // The brand check runs first, so getPackageInfo is only called on that brand. If the
            // store package is missing, it throws NameNotFoundException, which jumps to the catch
            // instead of falling through to the generic branch.
            if (Build.BRAND.equals("vivo") && getPackageManager().getPackageInfo("com.bbk.appstore", 16384).versionCode >= 5020) {
                // Adds an extra query parameter after the id on the store URI; the other branches
                // don't send it.
                Uri uri = Uri.parse("market://details?id=" + PackageName+"&th_name=need_comment");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.bbk.appstore");
                startActivity(intent);
            }else if (Build.BRAND.equals("samsung")){
                Log.e("999999", "setting packageName2=" + PackageName);
                // This branch targets an explicit activity class; if that class isn't installed,
                // startActivity throws ActivityNotFoundException, which the second catch absorbs.
                Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + PackageName);
                Intent intent = new Intent();
                intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
                intent.setData(uri);
                startActivity(intent);

            } else {
                Uri uri = Uri.parse("market://details?id=" + PackageName);
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(marketIntent);

            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * setContentView must come before every findViewById below, or they return null and the later
     * listener setup fails.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_layout);
        // This initial color is replaced as soon as onResume calls updateViewForDark.
        setWindowStatusBarColor(this,R.color.setting_status_bar_bg);

        root = findViewById(com.kwad.sdk.R.id.root);

        titleBar = findViewById(ej.easyjoy.toolsbox.cn.R.id.custom_titleBar);
        titleBar.setLeftButtonResource(R.drawable.main_back_icon);
        // The title is set in code, so it doesn't come from the string resources used elsewhere.
        titleBar.setTitleText("设置");
        titleBar.setLeftButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSupportUs = (LinearLayout) findViewById(R.id.support_us_layout);
        mOpinion = (LinearLayout) findViewById(R.id.high_opinion_layout);
        mAboutUs = (LinearLayout) findViewById(R.id.about_us_layout);
        contentGroup = findViewById(ej.easyjoy.toolsbox.cn.R.id.content_group);
        darkModelTitle = findViewById(R.id.dark_model_title);
        darkModelGroup = findViewById(R.id.dark_model_group);
        userDarkIcon = findViewById(R.id.user_dark_icon);
        systemDarkIcon = findViewById(R.id.system_dark_icon);
        userDarkText = findViewById(R.id.user_dark_text);
        systemDarkText = findViewById(R.id.system_dark_text);
        changeThemeGroup = findViewById(R.id.change_theme_group);
        changeThemeTitle = findViewById(R.id.change_theme_title);
        changeThemeIcon = findViewById(R.id.change_theme_icon);
        changeThemeText = findViewById(R.id.change_theme_text);
        moreSettingGroup = findViewById(R.id.more_setting_group);
        moreSettingTitle = findViewById(R.id.more_setting_title);
        removeAdIcon_1 = findViewById(R.id.remove_ad_icon_1);
        removeAdIcon_2 = findViewById(R.id.remove_ad_icon_2);
        removeAdIcon_3 = findViewById(R.id.remove_ad_icon_3);
        rateIcon = findViewById(R.id.rate_icon);
        aboutUsIcon = findViewById(R.id.about_us_icon);
        removeAdText_1 = findViewById(R.id.remove_ad_text_1);
        removeAdText_2 = findViewById(R.id.remove_ad_text_2);
        removeAdText_3 = findViewById(R.id.remove_ad_text_3);
        rateText = findViewById(R.id.rate_text);
        aboutUsText = findViewById(R.id.about_us_text);
        userDarkButton = findViewById(R.id.user_dark_model_button);
        systemDarkButton = findViewById(R.id.system_dark_model_button);
        // Both counters are reset on every creation.
        bAction = false;
        showTimes = 0;
        rechargeTextView = findViewById(R.id.remove_ad_text_view);
        // The recharge row and the renewals row open the same dialog. Confirming starts a DonateUs
        // payment request with the argument 199 and then dismisses the dialog.
        rechargeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RechargeDialog.Builder(SettingActivity.this)
                        .setPositiveButton(null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new DonateUs(SettingActivity.this).getPayInfo(199);
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        });
        renewalsView = findViewById(R.id.renewals_view);
        renewalsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RechargeDialog.Builder(SettingActivity.this)
                        .setPositiveButton(null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new DonateUs(SettingActivity.this).getPayInfo(199);
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        });

        // The event is logged after goToMarket returns, and goToMarket swallows launch errors, so
        // it is logged even when no store opened.
        mOpinion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMarket(SettingActivity.this, getPackageName());
                Analytics.logEvent(SettingActivity.this, "high opinion");
            }
        });
        // Logged once per onCreate, so each time the activity is created it counts as a new
        // opening.
        Analytics.logEvent(this, "open setting");

        mAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, AboutUsActivity.class);
                startActivity(intent);
            }
        });

        // The popup is built on the first click and reused, so its outside-touch and dismiss setup
        // runs only once. The rotate animation and showDialog run on every click, and doShow then
        // applies its own time gate.
        mSupportUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (supportUsPopup == null) {
                    supportUsPopup = new SupportUsPopup(SettingActivity.this);
                    supportUsPopup.setOutsideTouchable(true);
                    supportUsPopup.setBackBtnDismiss();
                    supportUsPopup.setOutSideDismiss();
                }
                supportUsPopup.setRotateAnim();
                supportUsPopup.showDialog();
                doShow();
            }
        });
        // 1250 ms after creation, shakes the support row once to draw attention to it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation mAnimShake = AnimationUtils.loadAnimation(SettingActivity.this, R.anim.shake_anim_v);
                mSupportUs.startAnimation(mAnimShake);
            }
        }, 1250);


        // Calling setChecked from code fires this listener whenever the state actually changes,
        // including from onResume, so refreshing can also store values and broadcast. Checking
        // this switch while the system switch is on unchecks that switch first. Its listener
        // stores 0, repaints light and broadcasts false; control then returns here, which repaints
        // dark and broadcasts true, so dark ends up on screen.
        userDarkButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Intent intent = new Intent();
                intent.setAction("action_user_dark_model");
                if (isChecked) {
                    DataShare.putValue("user_dark_model", 1);
                    systemDarkButton.setChecked(false);
                    updateViewForDark(true);
                    intent.putExtra("user_dark_key", true);
                } else {
                    DataShare.putValue("user_dark_model", 0);
                    updateViewForDark(false);
                    intent.putExtra("user_dark_key", false);
                }
                // The broadcast goes out in both branches, so receivers get every toggle.
                sendBroadcast(intent);
            }
        });
        // Checking this switch while the user switch is on first runs the user listener with
        // false, which repaints light and broadcasts false.
        systemDarkButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Intent intent = new Intent();
                intent.setAction("action_user_dark_model");
                if (isChecked) {
                    DataShare.putValue("system_dark_model", 1);
                    userDarkButton.setChecked(false);
                    // When the device isn't in night mode, the intent carries no user_dark_key
                    // extra and the light repaint from the user listener stays.
                    if (getDarkModeStatus(SettingActivity.this)) {
                        intent.putExtra("user_dark_key", true);
                        updateViewForDark(true);
                    }
                } else {
                    DataShare.putValue("system_dark_model", 0);
                    intent.putExtra("user_dark_key", false);
                    updateViewForDark(false);
                }
                sendBroadcast(intent);
            }
        });
        // Theme changes are refused while isDark() reports true: a toast appears and the dialog is
        // never created.
        changeThemeGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDark()) {
                    Toast.makeText(SettingActivity.this, "请关闭夜晚模式", Toast.LENGTH_SHORT).show();
                    return;
                }
                ThemeSettingsDialogFragment themeSettingsDialogFragment = new ThemeSettingsDialogFragment();
                themeSettingsDialogFragment.setOnThemeChangeListener(new ThemeSettingsDialogFragment.OnThemeChangeListener() {
                    @Override
                    public void onChange() {
                        if (DataShare.getValue("USER_THEME") == 1) {
                            changeThemeText.setText("当前主题：" + getResources().getString(R.string.main_bg_theme_title_3));
                        } else if (DataShare.getValue("USER_THEME") == 2) {
                            changeThemeText.setText("当前主题：" + getResources().getString(R.string.main_bg_theme_title_2));
                        } else {
                            changeThemeText.setText("当前主题：" + getResources().getString(R.string.main_bg_theme_title_1));
                        }
                        updateViewForDark(false);
                    }

                });
                themeSettingsDialogFragment.show(getSupportFragmentManager(), "");
            }
        });


        // bannerGroup is a local captured by the listener. Both a click and a load error hide the
        // whole group, so the space collapses.
        LinearLayout bannerGroup = findViewById(ej.easyjoy.toolsbox.cn.R.id.banner_group);
        AdManager.Companion.getInstance().showGMBannerAd(this, bannerGroup, "YOUR_BANNER_AD_ID", new AdListener() {

            @Override
            public void adClick() {
                super.adClick();
                bannerGroup.setVisibility(View.GONE);
            }

            @Override
            public void adError(String message) {
                super.adError(message);
                bannerGroup.setVisibility(View.GONE);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * True means doShow may start a new 10-second window; doShow clears it.
     */
    private boolean bCanShow = true;

    /**
     * Throttles support popup displays. The first call clears bCanShow and re-enables it 10000 ms
     * later, and calls in between return at once. Calls at 0 s, 3 s and 12 s: the first arms the
     * gate, the second is ignored and the third arms it again.
     */
    public void doShow() {
        if (!bCanShow)
            return;

        bCanShow = false;

        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
            }
        }, 2000);

        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                bCanShow = true;
            }
        }, 10000);
    }

    /**
     * Runs after onCreate on every return to the screen, so the switches and theme label reflect
     * values changed elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String status = CalApplication.Companion.getMember();
        String beginTime = CalApplication.Companion.getRechargeTime();
        String endTime = CalApplication.Companion.getNextTime();

        LinearLayout showTimeLayout = (LinearLayout) findViewById(R.id.remove_ad_time_view);
        LinearLayout infoLayout = (LinearLayout) findViewById(R.id.recharge_view);
        TextView timeView = (TextView) findViewById(ej.easyjoy.toolsbox.cn.R.id.time_view);
        // Membership status maps to three layouts: "vip" shows the time row with "begin-end",
        // "normal" shows the info row, and any other value, including null, shows the recharge
        // row.
        if ("vip".equals(status)) {
            showTimeLayout.setVisibility(View.VISIBLE);
            timeView.setText(beginTime + "-" + endTime);
            rechargeTextView.setVisibility(View.GONE);
            infoLayout.setVisibility(View.GONE);
        } else if ("normal".equals(status)) {
            showTimeLayout.setVisibility(View.GONE);
            rechargeTextView.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
        } else {
            showTimeLayout.setVisibility(View.GONE);
            rechargeTextView.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
        }
        showTimeLayout.setVisibility(View.GONE);
        rechargeTextView.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);
        // Any nonzero stored value counts as on. Example: user 0, system 1, device in night mode
        // gives isDark true from the branch below; with the device not in night mode it stays
        // false.
        boolean isDark = DataShare.getValue("user_dark_model") == 0 ? false : true;
        userDarkButton.setChecked(isDark);
        if (DataShare.getValue("system_dark_model") == 0) {
            systemDarkButton.setChecked(false);
        } else {
            systemDarkButton.setChecked(true);
            // Here the device's night state is read through DarkUtils, not the local
            // getDarkModeStatus helper.
            if (DarkUtils.INSTANCE.getDarkModeStatus(this)) {
                isDark = true;
            }
        }
        // USER_THEME 1 shows main_bg_theme_title_3, 2 shows main_bg_theme_title_2, anything else
        // shows main_bg_theme_title_1, matching the theme dialog callback.
        if (DataShare.getValue("USER_THEME") == 1) {
            changeThemeText.setText("当前主题：" + getResources().getString(R.string.main_bg_theme_title_3));
        } else if (DataShare.getValue("USER_THEME") == 2) {
            changeThemeText.setText("当前主题：" + getResources().getString(R.string.main_bg_theme_title_2));
        } else {
            changeThemeText.setText("当前主题：" + getResources().getString(R.string.main_bg_theme_title_1));
        }
        // Runs after the switches are set, so this repaint overrides any repaint their listeners
        // just made.
        updateViewForDark(isDark);
        showTimeLayout.setVisibility(View.GONE);
    }

    /**
     * Builds the startup-page dialog with two fixed options. A stored defaultLunch of 1 preselects
     * the first; any other value, including 0, preselects the second.
     */
    public void showQDDlg() {
        View layout = getLayoutInflater().inflate(R.layout.qidong_dialog, null);
        LinearLayout dialog = layout.findViewById(R.id.layout);
        RecyclerView rvTopic = layout.findViewById(R.id.item_list);
        int[] items = new int[]{R.string.item_jsq, R.string.all_g};
        List<QiDongAdapter.Data> dataList = new ArrayList<>();
        int qd = DataShare.getValue("defaultLunch");
        // The bound of 2 matches the length of items; adding an option means changing both.
        for (int i = 0; i < 2; i++) {
            QiDongAdapter.Data data = new QiDongAdapter.Data(getResources().getString(items[i]));
            if (qd == 1) {
                if (i == 0)
                    data.setSelected(true);
                else
                    data.setSelected(false);
            } else {
                if (i == 1)
                    data.setSelected(true);
                else
                    data.setSelected(false);
            }
            dataList.add(data);
        }
        // The confirm handler reads its selection back from this adapter.
        final QiDongAdapter adapter = new QiDongAdapter(this, dataList);
        rvTopic.setLayoutManager(new LinearLayoutManager(this));
        rvTopic.setAdapter(adapter);
        rvTopic.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_bg));

        final Dialog dlg = new Dialog(this, R.style.dialog_Transparent);
        adapter.setDialog(dlg);

        TextView confirm = layout.findViewById(R.id.confirm);
        // The dialog takes its colors from isDark() when it is built; it doesn't follow later mode
        // changes while open.
        if (isDark()) {
            confirm.setTextColor(this.getResources().getColor(R.color.main_text_color_dark));
            dialog.setBackgroundResource(R.drawable.exit_dialog_background_d);
        } else {
            confirm.setTextColor(this.getResources().getColor(R.color.main_text_color_light));
            dialog.setBackgroundResource(R.drawable.exit_dialog_background_l);
        }

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stores the first selected row: index 0 stores 1 and any later index stores 2,
                // then updates the label and shows a toast. If nothing is selected, nothing is
                // stored, but the dialog still closes.
                List<QiDongAdapter.Data> dataList = adapter.getData();

                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        if (i == 0) {
                            DataShare.putValue("defaultLunch", 1);
                            startSettingText.setText("当前首页：" + getResources().getString(R.string.item_jsq));
                        } else {
                            DataShare.putValue("defaultLunch", 2);
                            startSettingText.setText("当前首页：" + getResources().getString(R.string.all_g));
                        }
                        Toast.makeText(SettingActivity.this, getString(R.string.szcg), Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                dlg.dismiss();
            }
        });
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(layout);
        Window dialogWindow = dlg.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 80% of the screen width, truncated: a 1080-pixel screen gives 864.
        lp.width = (int) (Tools.getScreenWidth(this) * 0.8);
        dialogWindow.setAttributes(lp);
        // With the window background transparent, only the layout's own background drawable shows.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dlg.show();

    }
}
