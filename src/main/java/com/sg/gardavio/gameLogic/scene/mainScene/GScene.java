/*
 * Keeps one user plane, created on first request through Flyer.createFlyer, and returns that same
 * instance afterwards.
 */
package com.sg.gardavio.gameLogic.scene.mainScene;

import com.sg.gardavio.gameLogic.flyer.base.Flyer;
import com.sg.gardavio.gameLogic.flyer.plane.Plane;
import com.sg.gardavio.gameLogic.flyer.plane.PlaneEnum;

/**
 * 游戏场景
 */
public class GScene {

	private static Plane userPlane;

	public static Plane getUserPlane() {
		if (userPlane == null) {
			userPlane = (Plane) Flyer.createFlyer(PlaneEnum.user);
		}
		return userPlane;
	}
}
