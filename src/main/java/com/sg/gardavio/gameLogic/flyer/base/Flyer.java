/*
 * Base image actor for flying objects, whose factory returns a new Plane, with its own loaded
 * texture, for every type passed.
 */
package com.sg.gardavio.gameLogic.flyer.base;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sg.gardavio.gameLogic.flyer.plane.Plane;
import com.sg.gardavio.gameLogic.flyer.plane.PlaneEnum;

/**
 * 飞行物
 */
public class Flyer extends Image {

	public Flyer() {
	}

	public Flyer(Texture texture) {
		super(texture);
	}

	public static Flyer createFlyer(PlaneEnum type) {
		return new Plane();
	}
}
