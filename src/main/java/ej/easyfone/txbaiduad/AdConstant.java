/*
 * Groups ad app ids and slot ids by placement: app ids, logo, setting-support, main banner,
 * feature-use and exit ads. Each getter compares the caller's package name with PKG, but both
 * branches return the same value, so the result never depends on the package.
 */
package ej.easyfone.txbaiduad;

import android.content.Context;

public class AdConstant {
	/**
	 * Package name that every getter compares with Context.getPackageName().
	 */
	static final String PKG = "ej.easyjoy.toolsbox";
	static final String CN_PKG = "ej.easyjoy.toolsbox.cn";
	
	/**
	 * App-level ids for the QQ, BD and TT prefixes, with sound variants for QQ and TT.
	 */
	public static class AD_APP_ID {
		static final String QQ_APP_ID_CN = "YOUR_QQ_SOUND_APP_ID";
		static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

		static final String BD_APP_ID = "YOUR_BD_APP_ID";
		static final String TT_APP_ID = "YOUR_TT_APP_ID";
		
		static final String TT_SOUND_APP_ID = "YOUR_TT_SOUND_APP_ID";

		public static String getQQAppID(Context mContext) {
			// Every getter in this file has this shape: a package check whose two branches return
			// the same id.
			if (mContext.getPackageName().equals(PKG)) {
				return QQ_APP_ID;
			} else {
				return QQ_APP_ID;
			}
		}

		/**
		 * Returns QQ_APP_ID_CN on both branches, pairing the sound getter with the _CN constant.
		 */
		public static String getSoundQQAppID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return QQ_APP_ID_CN;
			} else {
				return QQ_APP_ID_CN;
			}
		}

		public static String getBDAppID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return BD_APP_ID;
			} else {
				return BD_APP_ID;
			}
		}
		
		public static String getTTAppId(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return TT_APP_ID;
			} else {
				return TT_APP_ID;
			}
		}
		
		public static String getSoundTTAppId(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return TT_SOUND_APP_ID;
			} else {
				return TT_SOUND_APP_ID;
			}
		}
	}

	/**
	 * Logo slot ids, laid out like AD_APP_ID with sound variants for QQ and TT.
	 */
	public static class LogoAd {
		static final String QQ_LOGO_AD_ID_CN = "YOUR_QQ_SOUND_LOGO_AD_ID";
		static final String QQ_LOGO_AD_ID = "YOUR_QQ_LOGO_AD_ID";

		static final String BD_LOGO_AD_ID = "YOUR_BD_LOGO_AD_ID";
		static final String TT_LOGO_AD_ID = "YOUR_TT_LOGO_AD_ID";
		
		static final String TT_SOUND_LOGO_AD_ID = "YOUR_TT_SOUND_LOGO_AD_ID";

		public static String getQQAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return QQ_LOGO_AD_ID;
			} else {
				return QQ_LOGO_AD_ID;
			}
		}

		/**
		 * Returns QQ_LOGO_AD_ID_CN on both branches, the same pairing of sound getter and _CN
		 * constant as getSoundQQAppID.
		 */
		public static String getSoundTestQQAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return QQ_LOGO_AD_ID_CN;
			} else {
				return QQ_LOGO_AD_ID_CN;
			}
		}

		public static String getBDAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return BD_LOGO_AD_ID;
			} else {
				return BD_LOGO_AD_ID;
			}
		}
		
		public static String getTTAdId(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return TT_LOGO_AD_ID;
			} else {
				return TT_LOGO_AD_ID;
			}
		}
		
		public static String getTTSoundAdId(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return TT_SOUND_LOGO_AD_ID;
			} else {
				return TT_SOUND_LOGO_AD_ID;
			}
		}
	}

	/**
	 * Setting-support slot ids, only for the QQ and BD prefixes.
	 */
	public static class SettingSupportAd {
		static final String QQ_SETTING_SUPPORT_US_AD_ID = "YOUR_QQ_SETTING_SUPPORT_AD_ID";

		static final String BD_SETTING_SUPPORT_US_AD_ID = "YOUR_BD_SETTING_SUPPORT_AD_ID";

		public static String getQQAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return QQ_SETTING_SUPPORT_US_AD_ID;
			} else {
				return QQ_SETTING_SUPPORT_US_AD_ID;
			}
		}

		public static String getBDAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return BD_SETTING_SUPPORT_US_AD_ID;
			} else {
				return BD_SETTING_SUPPORT_US_AD_ID;
			}
		}
	}

	/**
	 * Main banner slot ids for QQ and BD, plus a QQ sound getter.
	 */
	public static class ToolMainBanner {
		static final String QQ_BANNER_AD_ID = "YOUR_QQ_BANNER_AD_ID";

		static final String BD_BANNER_AD_ID = "YOUR_BD_BANNER_AD_ID";

		public static String getQQAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return QQ_BANNER_AD_ID;
			} else {
				return QQ_BANNER_AD_ID;
			}
		}
		
		/**
		 * Returns a literal that no constant holds, so changing it means editing both returns
		 * here.
		 */
		public static String getSoundQQAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return "YOUR_QQ_SOUND_BANNER_AD_ID";
			} else {
				return "YOUR_QQ_SOUND_BANNER_AD_ID";
			}
		}

		public static String getBDAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return BD_BANNER_AD_ID;
			} else {
				return BD_BANNER_AD_ID;
			}
		}
	}

	/**
	 * Frame slot ids for the QQ and BD prefixes only.
	 */
	public static class UseFunAd {
		static final String QQ_FRAME_AD_ID = "YOUR_QQ_FRAME_AD_ID";

		static final String BD_FRAME_AD_ID = "YOUR_BD_FRAME_AD_ID";

		public static String getQQAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return QQ_FRAME_AD_ID;
			} else {
				return QQ_FRAME_AD_ID;
			}
		}

		public static String getBDAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return BD_FRAME_AD_ID;
			} else {
				return BD_FRAME_AD_ID;
			}
		}
	}

	/**
	 * Exit slot ids for QQ, BD and TT, with sound getters for TT and QQ.
	 */
	public static class EXIT_AD {
		static final String QQ_EXIT_APP_AD_ID = "YOUR_QQ_EXIT_AD_ID";

		static final String BD_EXIT_APP_AD_ID = "YOUR_BD_EXIT_AD_ID";
		static final String TT_EXIT_AD_ID = "YOUR_TT_EXIT_AD_ID";
		
		static final String TT_EXIT_SOUND_AD_ID = "YOUR_TT_EXIT_SOUND_AD_ID";

		public static String getQQAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return QQ_EXIT_APP_AD_ID;
			} else {
				return QQ_EXIT_APP_AD_ID;
			}
		}

		public static String getTTAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return TT_EXIT_AD_ID;
			} else {
				return TT_EXIT_AD_ID;
			}
		}
		
		public static String getTTSoundAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return TT_EXIT_SOUND_AD_ID;
			} else {
				return TT_EXIT_SOUND_AD_ID;
			}
		}
		
		/**
		 * Like getSoundQQAdID in ToolMainBanner, both branches return a literal rather than a
		 * constant and must be edited together.
		 */
		public static String getSoundAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return "YOUR_QQ_SOUND_EXIT_AD_ID";
			} else {
				return "YOUR_QQ_SOUND_EXIT_AD_ID";
			}
		}

		public static String getBDAdID(Context mContext) {
			if (mContext.getPackageName().equals(PKG)) {
				return BD_EXIT_APP_AD_ID;
			} else {
				return BD_EXIT_APP_AD_ID;
			}
		}
	}
}
