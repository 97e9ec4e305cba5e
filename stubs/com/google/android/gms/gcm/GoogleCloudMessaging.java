package com.google.android.gms.gcm;

import java.io.IOException;
import java.util.UUID;

import android.content.Context;

/**
 * Stand-in for Play services' GCM client, which no registry here serves: it makes the
 * registration ID itself from the app's package and the sender IDs, and reaches no server.
 */
public class GoogleCloudMessaging {

	String mPackageName;

	public static GoogleCloudMessaging getInstance(Context context) {
		GoogleCloudMessaging gcm = new GoogleCloudMessaging();
		gcm.mPackageName = context.getPackageName();
		return gcm;
	}

	public String register(String... senderIds) throws IOException {
		String senders = String.join(",", senderIds);
		if (senders.isEmpty())
			throw new IOException("INVALID_SENDER");
		return UUID.nameUUIDFromBytes((mPackageName + "/" + senders).getBytes()).toString();
	}

}
