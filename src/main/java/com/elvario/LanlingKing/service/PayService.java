package com.elvario.LanlingKing.service;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PayService{

	public static Cocos2dxActivity activity;

	public static native void sendSuccess();
	
	public static native void sendFail();
	
	/**
	 * 播放/暂停声音
	 * 
	 * @param bool 播放/暂停
	 */
	public native static void setSound(boolean bool);

	public static native void resumeSound();
	
	
	
	public static void pay(final int index) {
		Handler mainHandler = new Handler(activity.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					boolean isDebug = PropertyService.getInstance().getPropertie("isDebug").equals("1") ? true : false;
					if (isDebug) {
												
						PayService.sendSuccess();
						
					} else {
						Log.e("orderId", index + "");
						IPayListener.pay(index);
					}
				} catch (Exception e) {

					e.printStackTrace();

				}

			}
		});
	}

	public static void moreGame() {
		Handler mainHandler = new Handler(activity.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	public static void exitGame() {
		System.out.println("tuichu");
		Handler mainHandler = new Handler(activity.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				System.out.println("退出");
				GameInterface.exit(activity, new GameInterface.GameExitCallback() {
										
											@Override
											public void onCancelExit() {
											}
										
											@Override
											public void onConfirmExit() {
												activity.finish();
												System.exit(0);
											}
				});
			}
		});

	}

	public static void onEvent(int i) {
	}
	

	public static void exitDialog() {
		AlertDialog.Builder build = new AlertDialog.Builder(activity);
		build.setMessage("确认退出吗？");
		build.setTitle("提示");
		build.setCancelable(false);
		build.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				
				GameInterface.exit(activity, new GameInterface.GameExitCallback() {
					
					@Override
					public void onCancelExit() {
					}
				
					@Override
					public void onConfirmExit() {
						activity.finish();
						System.exit(0);
					}
				});
			}
		});

		build.create().show();
	}
}
