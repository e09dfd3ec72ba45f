package com.elvario.LanlingKing.yidong;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application{
	public boolean isMM=false;
	@Override
	public void onCreate() {
		super.onCreate();
		System.loadLibrary("megjb"); 
	}	
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}

	
}
