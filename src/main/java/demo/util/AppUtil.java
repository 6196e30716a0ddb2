/*
 * Static holder for the Application instance; the field stays null until something assigns it.
 */
package demo.util;

import android.app.Application;

public class AppUtil {

    // 由 MyApplication.onCreate 设置，广告SDK初始化时使用
    public static Application _myapplication;
}
