/*
 * Player plane image drawn from flyer/plane.png, with a new texture loaded per instance and alive
 * and shield flags that start true and false.
 */
package com.sg.gardavio.gameLogic.flyer.plane;

import com.badlogic.gdx.graphics.Texture;
import com.sg.gardavio.gameLogic.flyer.base.Flyer;

/**
 * 战机
 */
public class Plane extends Flyer {

	private boolean alive = true;
	private boolean shield;

	public Plane() {
		super(new Texture("flyer/plane.png"));
	}

	public boolean isAlive() {
		return alive;
	}

	/** 复活 */
	public void reborn() {
		alive = true;
	}

	/** 重新打开护盾 */
	public void resetShield() {
		shield = true;
	}
}
