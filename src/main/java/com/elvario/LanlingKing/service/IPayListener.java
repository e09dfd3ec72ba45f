package com.elvario.LanlingKing.service;

import android.content.Context;

import cn.cmgame.billing.api.GameInterface;

import com.elvario.LanlingKing.yidong.MainActivity;

public class IPayListener implements GameInterface.IPayCallback {
	
	private static MainActivity context;
	
	/**
	 * 计费点编号
	 */
	public static String[] orderIds = {"001", "002", "003", "004", "005", "006","007", "008", "009", "010", "011","012", "013", "014", "015"};
	
	public IPayListener(Context context) {  
		
		IPayListener.context=(MainActivity)context;
	}
	/**
	 *   支付
	 * @param orderId
	 */
	public static void pay(int orderId) {
		String code = orderIds[orderId-1];
		GameInterface.doBilling(context, 2, 2, code, null, MainActivity.listener);
	}
	
	@Override
	public  void onResult(int resultCode, String message, Object obj) {  
		try {
			switch (resultCode) {
			case 1:    
				System.out.println("支付成功");			
				context.runOnGLThread(new Runnable() {			
					@Override
					public void run() {
						PayService.sendSuccess();
					}
				});
				
				break;
			case 2:
				System.out.println("支付失败");
				context.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						PayService.sendFail();
					}
				});
				break;
			default:
				System.out.println("其他");
				PayService.sendFail();
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
