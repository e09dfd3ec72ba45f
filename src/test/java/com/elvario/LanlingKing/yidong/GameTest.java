/*
 * Robolectric tests that launch the app's real launcher activity and check, through the "game" log
 * tag, what PayService reports to the game for purchases, debug mode, the exit prompts and sound
 * resumption. Each test calls start() first, which fills the shared controller. The billing result
 * comes from GameInterface.result, a static field that every test's end resets to 2.
 */
package com.elvario.LanlingKing.yidong;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import com.elvario.LanlingKing.service.PayService;
import com.elvario.LanlingKing.service.PropertyService;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Kept so that tests can drive later lifecycle steps, such as pause, on the launched activity.
	 */
	private ActivityController<? extends Activity> controller;

	/** Starts the launcher activity of the packaged manifest, as the device does. */
	private Activity start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The intent is null if the manifest declares no launcher, which fails here with a
		// NullPointerException; asSubclass throws if the component isn't an Activity.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and visible in order.
		controller = Robolectric.buildActivity(launcher, intent).setup();
		return controller.get();
	}

	/** What reached the game's native library, in order. */
	private static List<String> game() {
		return ShadowLog.getLogsForTag("game").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static void idle() {
		// Runs the tasks queued on the main looper, so posted dialogs and callbacks finish before
		// anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void pay(int index) {
		PayService.pay(index);
		idle();
	}

	@After
	public void unpaid() {
		// The static field outlives a test within the JVM, so restoring 2 (unpaid) keeps one
		// test's answer from leaking into the next.
		GameInterface.result = 2;
	}

	@Test
	public void launch() throws Exception {
		Activity activity = start();
		assertTrue(activity.getApplication() instanceof MyApplication);
		assertSame(activity, PayService.activity);
		assertEquals("0", PropertyService.getInstance().getPropertie("isDebug"));
	}

	@Test
	public void buyingAnItemTellsTheGameWhatBillingAnswered() throws Exception {
		start();
		pay(1);
		// With the default result of 2, buying item 1 is reported as a failure.
		assertEquals(List.of("sendFail"), game());
		GameInterface.result = 1;
		pay(15);
		assertEquals(List.of("sendFail", "sendSuccess"), game());
		// Items 16 and 0 are expected to send nothing, while 1, 2 and 15 are sent.
		pay(16);
		pay(0);
		assertEquals(2, game().size());
		// A code of 3, neither 1 nor 2, is still expected to be reported as a failure.
		GameInterface.result = 3;
		pay(2);
		assertEquals(List.of("sendFail", "sendSuccess", "sendFail"), game());
	}

	@Test
	public void debugPurchaseSkipsBilling() throws Exception {
		start();
		// Overrides the "0" loaded at launch without restarting the activity.
		PropertyService.getInstance().properties.setProperty("isDebug", "1");
		pay(4);
		assertEquals(List.of("sendSuccess"), game());
	}

	@Test
	public void exitAsksBeforeLeaving() throws Exception {
		Activity activity = start();
		PayService.exitGame();
		idle();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		exit.getButton(BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(exit.isShowing());
		assertFalse(activity.isFinishing());

		PayService.exitDialog();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(ask).getTitle());
		assertEquals("确认退出吗？", shadowOf(ask).getMessage());
		assertEquals("确认", ask.getButton(BUTTON_POSITIVE).getText());
		ask.getButton(BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(ask.isShowing());
		// Confirming is expected to open a further dialog rather than close the activity directly.
		assertNotSame(ask, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void soundResumesOnceAfterPauseWhileUnlocked() throws Exception {
		Activity activity = start();
		KeyguardManager keyguard = activity.getSystemService(KeyguardManager.class);
		shadowOf(keyguard).setinRestrictedInputMode(true);
		controller.pause();
		// Real time passes here, not looper time; while the keyguard is locked nothing may be
		// logged, and after unlocking exactly one resumeSound must appear.
		Thread.sleep(1200);
		assertEquals(List.of(), game());
		shadowOf(keyguard).setinRestrictedInputMode(false);
		Thread.sleep(1200);
		assertEquals(List.of("resumeSound"), game());
	}
}
