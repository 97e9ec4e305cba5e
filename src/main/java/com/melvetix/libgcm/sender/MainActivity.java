/*
 * Activity whose sendMessage handler builds one push message and sends it through the GCM server
 * Sender to the single id in ServerKey, on a new thread because Android forbids network calls on
 * the main thread.
 */
package com.melvetix.libgcm.sender;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gcm.server.Message;
import com.google.android.gcm.server.Sender;
import com.melvetix.libgcm.R;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sender);
	}

	public void sendMessage(View v) {
		new Thread() {
			public void run() {
				Sender mSender = new Sender(ServerKey.mAPIKey);

				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("message", "hello");
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				// The yyyyMMdd_HHmmss stamp changes every second, so only messages sent within the
				// same second share a collapse key.
				String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
						.format(Calendar.getInstance().getTime());
				String collapseKey = "server_" + timeStamp;

				Message message = new Message.Builder()
						.collapseKey(collapseKey).timeToLive(3)
						.delayWhileIdle(true)
						.addData("alert", jsonObject.toString()).build();
				try {
					// The 3 is the retry count; an IOException after those retries is only
					// printed.
					mSender.send(message, ServerKey.mRegisterID, 3);
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		}.start();
	}

}
