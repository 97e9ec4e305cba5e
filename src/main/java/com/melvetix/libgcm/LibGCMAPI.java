/*
 * Thin facade that builds a LibGCMRegister from the activity and sender id and forwards callback
 * and registration-id requests to it; onResume and onPause do nothing.
 */
package com.melvetix.libgcm;

import android.app.Activity;
import android.content.Context;

public class LibGCMAPI {

	Context mContext;
	LibGCMRegister mLibGCMRegister;

	public LibGCMAPI(Activity context, String senderid) {

		mContext = context;
		mLibGCMRegister = new LibGCMRegister(context, senderid);
	}

	public void setOnCallback(LibGCMCallback callback) {
		mLibGCMRegister.setOnCallback(callback);
	}

	public void getRegId() {
		mLibGCMRegister.getGCMRegID();
	}

	public void onResume() {

	}

	public void onPause() {

	}

}
