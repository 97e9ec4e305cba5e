/*
 * Demo activity that, on creation, registers a callback with LibGCMAPI and asks for the
 * registration id; the callback logs and toasts either the id or an error.
 */
package com.melvetix.libgcm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

public class MainActivity extends Activity {

	Context mContext;
	
	
	LibGCMAPI mLibGCMAPI;

	private static String projectnumber = "YOUR_SENDER_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		mContext=this;

		mLibGCMAPI = new LibGCMAPI(this,projectnumber);
		mLibGCMAPI.setOnCallback(callback);
		mLibGCMAPI.getRegId();
	}
	
	/**
	 * Built during field initialization, so it already exists when onCreate passes it to
	 * setOnCallback; its toasts use mContext, which onCreate sets before requesting the id.
	 */
	LibGCMCallback callback=new LibGCMCallback() {

		@Override
		public void onError() {
			Log.e("b1","onError");
			Toast.makeText(mContext,"Error",Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onReceiveRegistrationID(String regID) {
			Log.e("b1","onReceiveRegistrationID regID: "+regID);
			Toast.makeText(mContext,"regID:"+regID,Toast.LENGTH_SHORT).show();
		}
	};

	
}
