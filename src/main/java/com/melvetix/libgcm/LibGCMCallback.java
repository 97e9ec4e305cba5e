/*
 * Base callback with empty bodies, so subclasses override only the events they need.
 */
package com.melvetix.libgcm;

public class LibGCMCallback {

	
	public void onReceiveRegistrationID(String regID){};
	
	
	public void onError(){};
	
}
