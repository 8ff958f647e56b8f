package com.nornera.genericlogin.enums;

/**
 * Kind of activity flow: update or register
 */
public enum ActivityType {
	/**
	 * Only these two flows exist; code switching on this covers both.
	 */
	UPDATE,
	REGISTER
}
