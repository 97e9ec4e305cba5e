package com.google.android.gms.gcm;

import java.io.IOException;
import java.util.UUID;

import android.content.Context;

/**
 * Stand-in for Play services' GCM client: the ID comes from the app's package and the sender IDs.
 */
public class GoogleCloudMessaging {

	Context mContext;

	public static GoogleCloudMessaging getInstance(Context context) {
		GoogleCloudMessaging gcm = new GoogleCloudMessaging();
		gcm.mContext = context;
		return gcm;
	}

	public String register(String... senderIds) throws IOException {
		String senders = String.join(",", senderIds);
		if (senders.isEmpty())
			throw new IOException("INVALID_SENDER");
		// Computed locally with no network request, unlike Play services, which obtains the ID
		// from Google's servers.
		return UUID.nameUUIDFromBytes((mContext.getPackageName() + "/" + senders).getBytes()).toString();
	}

}
