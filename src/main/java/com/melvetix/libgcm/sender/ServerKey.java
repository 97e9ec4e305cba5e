package com.melvetix.libgcm.sender;

/**
 * mProjectID goes to the Sender constructor; mRegisterID is the single send target.
 */
public class ServerKey {

	public final static String mProjectID = "YOUR_SERVER_API_KEY";

	public final static String mRegisterID = "YOUR_REGISTRATION_ID";

}
