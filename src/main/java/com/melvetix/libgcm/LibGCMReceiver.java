/*
 * Forwards each received broadcast intent, retargeted to this class in the app's own package,
 * through startWakefulService, which holds a wake lock while the start happens.
 */
package com.melvetix.libgcm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

public class LibGCMReceiver extends WakefulBroadcastReceiver {

	public void onReceive(Context context, Intent intent) {

		ComponentName comp = new ComponentName(context.getPackageName(),
				LibGCMReceiver.class.getName());
		startWakefulService(context, intent.setComponent(comp));
		// Reports success back to the sender of the ordered broadcast.
		setResultCode(Activity.RESULT_OK);

	}

}
