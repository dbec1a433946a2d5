/*
 * Computes MD5 digests of strings and renders them as lowercase hexadecimal.
 */
package ej.easyjoy.cal.activity;

import java.security.MessageDigest;

public class MD5Utils {

	private static final String hexDigits[]= {"0","1","2","3","4","5","6","7",
										"8","9","a","b","c","d","e","f"};
	
	/**
	 * Encodes origin with charsetName, or with the platform default when it is null or empty, and
	 * returns the 32-character hex digest; any exception, such as an unknown charset name, yields
	 * null.
	 */
	public static String MD5Encode(String origin, String charsetName) {
		String resultString = null;
		try {
			resultString = new String(origin);
			MessageDigest md = MessageDigest.getInstance("MD5");
			if (charsetName == null || "".equals(charsetName)) {
				resultString = byteArrayToHexString(md.digest(resultString
						.getBytes()));
			}else {
				resultString = byteArrayToHexString(md.digest(resultString
						.getBytes(charsetName)));
			}
		} catch (Exception exception) {
			resultString = null;
		}
		return resultString;
	}

	private static String byteArrayToHexString(byte[] b) {
		StringBuffer resultSb = new StringBuffer();
		for (int i = 0; i < b.length; i++){
			resultSb.append(byteToHexString(b[i]));
		}
		return resultSb.toString();
	}

	/**
	 * Maps a signed byte to 0..255 and splits it into two hex digits: -1 becomes 255, giving "ff",
	 * and 10 gives "0a".
	 */
	private static String byteToHexString(byte b) {
		int n = b;
		if (n < 0)
			n = 256 + n;
		int d1 = n / 16;
		int d2 = n % 16;
		return hexDigits[d1] + hexDigits[d2];
	}
	 
}
