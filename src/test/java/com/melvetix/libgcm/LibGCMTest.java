package com.melvetix.libgcm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LibGCMTest {

	static String toast() throws Exception {
		Thread.sleep(500);
		ShadowLooper.idleMainLooper();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void mainActivityShowsRegId() throws Exception {
		Robolectric.setupActivity(MainActivity.class);
		assertTrue(toast().matches("regID:\\S+"));
	}

	@Test
	public void emptySenderIdEndsInError() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		toast();
		LibGCMAPI api = new LibGCMAPI(activity, "");
		api.setOnCallback(activity.callback);
		api.getRegId();
		assertEquals("Error", toast());
	}

	@Test
	public void receiverHandsOnMessageUnderWakeLock() {
		Application application = RuntimeEnvironment.getApplication();
		application.sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "hi"), null);
		ShadowLooper.idleMainLooper();
		Intent started = shadowOf(application).getNextStartedService();
		assertEquals("hi", started.getStringExtra("message"));
		assertTrue(started.hasExtra("android.support.content.wakelockid"));
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

}
