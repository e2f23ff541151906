/*
 * App-wide constants shared as interface fields: a debug flag, a log tag, a preferences file name,
 * the server base address and an SD-card directory path that is built once when the interface
 * initializes.
 */
package reqe.com.richbikeapp;

import java.io.File;

import reqe.com.richbikeapp.util.SDCardUtils;

public interface InitApp {

	public static final boolean ISDEBUG = true;

	public static final String TAG = "reqe.com.richbike";

	/**
	 * The SD-card path is joined straight to "reqe" with no separator between them, and a
	 * separator is added after it.
	 */
	public final static String DEFAULT_SD_DIR = SDCardUtils.getSDCardPath()
			+ "reqe" + File.separator;

	public static final String USER_PREFERENCES_NAME = "reqe.com.richbike." + "PreferenceUtil";

	/** 服务器地址 */
	public static String BASE_PATH = "http://192.168.0.146:8080/RichBike/";
}
