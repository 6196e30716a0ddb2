/*
 * Application subclass that publishes its own instance through AppUtil as soon as the process
 * creates it.
 */
package demo;

import android.app.Application;

import demo.util.AppUtil;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtil._myapplication = this;
    }
}
