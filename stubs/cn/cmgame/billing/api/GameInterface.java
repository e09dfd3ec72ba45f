// Stand-in for the billing SDK, with only the members that the game calls. It charges nothing:
// doBilling answers unpaid unless a test sets result.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String message, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	/** 1 paid, 2 unpaid */
	public static int result = 2;

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Context context, int useSim, int repeated, String billingIndex, String cpParam, IPayCallback callback) {
		callback.onResult(result, billingIndex, null);
	}

	public static void exit(Context context, GameExitCallback callback) {
		new AlertDialog.Builder(context).setMessage("退出游戏？")
				.setPositiveButton("退出", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("取消", (dialog, which) -> callback.onCancelExit())
				.show();
	}
}
