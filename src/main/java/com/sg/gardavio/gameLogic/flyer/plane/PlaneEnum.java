/*
 * Plane types passed to Flyer.createFlyer, of which only user exists.
 */
package com.sg.gardavio.gameLogic.flyer.plane;

public enum PlaneEnum {
	user
}
