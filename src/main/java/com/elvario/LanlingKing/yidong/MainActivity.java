package com.elvario.LanlingKing.yidong;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;

import cn.cmgame.billing.api.GameInterface;

import com.elvario.LanlingKing.service.IPayListener;
import com.elvario.LanlingKing.service.PayService;
import com.elvario.LanlingKing.service.PropertyService;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity {

	static {
		System.loadLibrary("game");
	}

	/** 支付Listener */
	public static IPayListener listener;
	
	boolean paused;
	KeyguardManager keyguardManager;
	Timer timer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		PayService.activity = this;
		
		listener = new IPayListener(this);	
		

		PropertyService.getInstance().init(this);
		
		keyguardManager = (KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE);
		
		
		
		GameInterface.initializeApp(this);
		  
		timer = new Timer();
		
		TimerTask task = new TimerTask() {
			
			@Override
			public void run() {
				if (paused && !keyguardManager.inKeyguardRestrictedInputMode()) {
					
					paused = false;
					runOnGLThread(new Runnable() {
						
						@Override
						public void run() {						
							PayService.resumeSound();
						}
					});
					
				}
			}
		};
		timer.schedule(task, 0, 500);
		
		
	}
	@Override
	protected void onPause() {
		paused = true;
		super.onPause();
	}
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}

}
