/*
 * Robolectric tests for three paths: registration through the sample activity and LibGCMAPI,
 * message delivery through an ordered RECEIVE broadcast, and the sender activity posting to the
 * local GCMEndpoint. Results are read from toasts, started services and the endpoint's recorded
 * requests.
 */
package com.melvetix.libgcm;

import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import com.google.android.gcm.server.GCMEndpoint;
import com.melvetix.libgcm.sender.ServerKey;

@RunWith(RobolectricTestRunner.class)
public class LibGCMTest {

	/**
	 * Sleeps so the background registration thread can finish. It then drains the main looper so
	 * callbacks posted to it run and show their toast before the text is read.
	 */
	static String toast() throws Exception {
		Thread.sleep(500);
		ShadowLooper.idleMainLooper();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void registration() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertTrue(toast().matches("regID:\\S+"));
		// An empty sender ID makes the GoogleCloudMessaging.register shown here throw
		// INVALID_SENDER, so this call is expected to end in an Error toast.
		LibGCMAPI api = new LibGCMAPI(activity, "");
		api.setOnCallback(activity.callback);
		api.getRegId();
		assertEquals("Error", toast());
	}

	@Test
	public void receiver() {
		RuntimeEnvironment.getApplication().sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "hi"), null);
		ShadowLooper.idleMainLooper();
		Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals("hi", started.getStringExtra("message"));
		// The wake-lock id extra, together with the held wake lock, shows the service was started
		// while a wake lock was held.
		assertTrue(started.hasExtra("android.support.content.wakelockid"));
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void sender() throws Exception {
		GCMEndpoint.start();
		Robolectric.setupActivity(com.melvetix.libgcm.sender.MainActivity.class).findViewById(R.id.send).performClick();
		// Gives the request from the send click time to reach the endpoint before mReceived is
		// checked.
		Thread.sleep(2000);
		System.out.println(GCMEndpoint.mReceived);
		assertEquals(ServerKey.mRegisterID, GCMEndpoint.mReceived.get(0).get("registration_id"));
		assertEquals("{\"message\":\"hello\"}", GCMEndpoint.mReceived.get(0).get("data.alert"));
	}

}
