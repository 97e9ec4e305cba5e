/*
 * Asks GoogleCloudMessaging for a registration ID on a new thread, then passes the result to the
 * callback on the activity's UI thread. setOnCallback must be called before getGCMRegID, because
 * the posted Runnable calls the callback without a null check.
 */
package com.melvetix.libgcm;

import java.io.IOException;

import android.app.Activity;

import com.google.android.gms.gcm.GoogleCloudMessaging;

public class LibGCMRegister {

	Activity mActivity;
	String mSenderID;
	LibGCMCallback mLibGCMCallback;

	public LibGCMRegister(Activity activity, String senderid) {
		mActivity = activity;
		mSenderID = senderid;
	}

	public void setOnCallback(LibGCMCallback callback) {
		mLibGCMCallback = callback;
	}

	public void getGCMRegID() {
		new Thread() {
			public void run() {
				String regID = null;
				try {
					regID = GoogleCloudMessaging.getInstance(mActivity).register(mSenderID);
				} catch (IOException e) {
				}
				// A failed register leaves regID null, so the callback gets only onError, never
				// the exception. The final copy is what the Runnable captures, since regID itself
				// is reassigned.
				final String result = regID;
				mActivity.runOnUiThread(new Runnable() {
					public void run() {
						if (result == null)
							mLibGCMCallback.onError();
						else
							mLibGCMCallback.onReceiveRegistrationID(result);
					}
				});
			}
		}.start();
	}

}
