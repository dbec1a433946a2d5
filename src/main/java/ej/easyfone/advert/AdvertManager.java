/*
 * Keeps a singleton rotation of promoted apps read from the advert.txt asset. genList builds the
 * full list and then the eligible list, which leaves out the host app and, when Wi-Fi is off,
 * keeps only apps already installed. The current entry is chosen by an index stored under
 * "Adindex" in the "data" preferences, which change() advances before telling the listener.
 * download() opens or fetches the current entry, and a connectivity receiver rebuilds the lists on
 * network broadcasts.
 */
package ej.easyfone.advert;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.widget.Toast;
import ej.easyjoy.cal.constant.Tools;
import ej.easyjoy.cal.view.TitleBarView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AdvertManager {
	/**
	 * One row of advert.txt; two entries are equal when their package names match.
	 */
	public static class PackageInfo {
		public String lauchActivity;
		public String packageName;
		public String downloadUrl;
		public String name;
		public String desc;
		public int drawable;
		
		public boolean equals(Object o) {
			return packageName.equals(((PackageInfo) o).packageName);
		}
	}

	public interface OnChangeListener {
		void onChange(PackageInfo newInfo);
	}

	private PackageInfo mInfo;
	private boolean init_flag = false;
	private Context mContext;
	Handler mHandler = new Handler();
	PackageAdapter mAdapter;
	private final static List<PackageInfo> mPackageList = new ArrayList<PackageInfo>();

	private static AdvertManager mInstance;
	private OnChangeListener mListener;

	private int mCurIndex;

	private TitleBarView mTitleBar;

	/**
	 * Entries eligible for display, rebuilt by genList; the index stored in preferences points
	 * into this list.
	 */
	private List<PackageInfo> unInstallList = new ArrayList<PackageInfo>();

	private AdvertManager(Context context) {
		mContext = context;
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		// Registered here and unregistered only in onDestory, so the singleton must be torn down
		// through that method.
		mContext.registerReceiver(mNetWorkReceiver, filter);
		init();
	}
	
	/**
	 * Unregisters the receiver and clears the singleton, so the next getInstance builds a new one
	 * with a new receiver.
	 */
	public static void onDestory() {
		if (mInstance != null) {
			mInstance.mContext.unregisterReceiver(mInstance.mNetWorkReceiver);
		}
		mInstance = null;
	}
	
	public static AdvertManager getInstance(Context context){
		if(mInstance==null){
			mInstance = new AdvertManager(context);
			// The constructor already ran init with init_flag false and saved a random index, so
			// this second call reads that saved index back.
			mInstance.init();
		}
		return mInstance;
	}

	public void setItemChangeListener(OnChangeListener l) {
		mListener = l;
	}

	/**
	 * Launches the current entry's activity if it is installed, otherwise downloads it only on
	 * Wi-Fi; both of these paths then rotate to the next entry.
	 */
	public void download(){
		boolean appInstalled = isAvilible(mContext, mInfo.packageName);
		if(appInstalled){
			ComponentName comp = new ComponentName(mInfo.packageName, mInfo.lauchActivity);
		    Intent intent = new Intent();
		    intent.setComponent(comp);
		    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    mContext.startActivity(intent);
		    getInstance(mContext).change();
		}else{
			if(Tools.isWifiConnect(mContext)){
				Tools.downLoadFile(mContext, mInfo, mHandler);
				getInstance(mContext).change();
			}else{
				Toast.makeText(mContext, "请打开WIFI网络", 1000).show();
			}
		}
	}
	
	public void putIndex(int index){
		SharedPreferences.Editor	data = mContext.getSharedPreferences("data", Activity.MODE_PRIVATE).edit();
		data.putInt("Adindex", index);
		data.commit();
	}
	
	public int getIndex(){
		return mContext.getSharedPreferences("data", Activity.MODE_PRIVATE).getInt("Adindex", 0);
	}
	
	/**
	 * The first call picks and saves a random start index; later calls, including those from the
	 * receiver, reuse the saved index that genList has already wrapped into range. An empty list
	 * leaves mInfo as it was.
	 */
	public void init() {
		genList();
		if (unInstallList == null || unInstallList.size() == 0)
			return;
		
		int index;
		if(!init_flag){
			init_flag = true;
			index = (int)(Math.random()*unInstallList.size());
			putIndex(index);
		}else{
			index = getIndex();
		}
		mInfo = unInstallList.get(index);
	}
	
	/**
	 * Check this before change() or download(), which both rely on a non-empty list.
	 */
	public boolean canShow(){
		if (unInstallList == null || unInstallList.size() <= 0){
			return false;
		}
		return true;
	}
	
	public void change() {
		// With three entries and a stored index of 2, this wraps to 0.
		int index = (getIndex() +1) % unInstallList.size();
		mInfo = unInstallList.get(index);
		putIndex(index);
		if (mListener != null)
			mListener.onChange(mInfo);
	}

	public PackageInfo getAdvertAppInfo() {
		return mInfo;
	}

	private void genList() {
		mPackageList.clear();
		InputStream in = null;
		try {
			in = mContext.getAssets().open("advert.txt");
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					in));
			String line;

			// Each line needs at least six comma-separated fields: name, package, launch activity,
			// download URL, description and drawable offset; only IOException is caught here.
			while ((line = reader.readLine()) != null) {
				String[] splits = line.split(",");
				PackageInfo info = new PackageInfo();
				info.name = splits[0];
				info.packageName = splits[1];
				info.lauchActivity = splits[2];
				info.downloadUrl = splits[3];
				info.desc = splits[4];
				// The sixth field is added to the base_0 id, so a value of 2 gives the resource id
				// two past base_0.
				info.drawable = R.drawable.base_0
						+ Integer.valueOf(splits[5]);
				mPackageList.add(info);
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		unInstallList.clear();
		for (PackageInfo info : mPackageList) {
			// The host app is skipped; off Wi-Fi only installed apps qualify, in line with
			// download(), which fetches only on Wi-Fi.
			if(!getPackageName().equals(info.packageName)){
				if(Tools.isWifiConnect(mContext)){
					unInstallList.add(info);
				}else{
					if(isAvilible(mContext, info.packageName)){
						unInstallList.add(info);
					}
				}
			}
		}
		
		int oldIndex = getIndex();
		if(unInstallList.size() != 0) {
			// Wraps the saved index into the new list size, so a stored 4 with 3 entries becomes
			// 1.
			oldIndex %=  unInstallList.size();
			putIndex(oldIndex);
		}
	}

	/**
	 * Case-insensitive linear scan over every installed package, printing each name.
	 */
	private boolean isAvilible(Context context, String packageName) {
		final PackageManager packageManager = context.getPackageManager();
		List<android.content.pm.PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		for (int i = 0; i < pinfo.size(); i++) {
			System.out.println("已安装:"+pinfo.get(i).packageName);
			if(pinfo.get(i).packageName.equalsIgnoreCase(packageName)){
				return true;
			}
		}
		return false;
	}

	public void onResume() {
	}

	private String getPackageName() {
		try {
			String packageName = mContext.getPackageName();
			return mContext.getPackageManager().getPackageInfo(packageName, 0).packageName;
		} catch (Exception e) {
			return null;
		}
	}
	
	 
	BroadcastReceiver mNetWorkReceiver = new BroadcastReceiver() {
	 
	    @Override
	    public void onReceive(Context context, Intent intent) {
	        String action = intent.getAction();
	        // A connectivity broadcast that carries network info reruns init, because Wi-Fi state
	        // decides which entries qualify.
	        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
	            NetworkInfo info = intent
	                    .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
	            if (info != null) {
	            	init();
	            }
	        }
	    }
	};
}
