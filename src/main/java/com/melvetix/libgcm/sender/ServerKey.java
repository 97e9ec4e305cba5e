package com.melvetix.libgcm.sender;

/**
 * mAPIKey goes to the Sender constructor; mRegisterID is the single send target.
 */
public class ServerKey {

	public final static String mAPIKey = "YOUR_SERVER_API_KEY";

	public final static String mRegisterID = "YOUR_REGISTRATION_ID";

}
