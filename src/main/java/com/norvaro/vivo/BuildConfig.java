package com.norvaro.vivo;

/** Generated field values for build BuildConfig */
public final class BuildConfig {
	
	/** Is the current build a debug build? */
	public static final boolean DEBUG = false;
	/** Application ID of the app */
	public static final String APPLICATION_ID = "com.norvaro.vivo";
	/** Build type of the current variant */
	public static final String BUILD_TYPE = "release";
	/** Version code of the current variant */
	public static final int VERSION_CODE = 10;
	/** Version name of the current variant */
	public static final String VERSION_NAME = "1.0";
	
}
