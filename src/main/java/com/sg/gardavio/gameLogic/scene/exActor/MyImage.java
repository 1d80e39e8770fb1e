/*
 * Image whose picture can be swapped; with resize false the current size is kept, so the new
 * region is stretched to fit it.
 */
package com.sg.gardavio.gameLogic.scene.exActor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MyImage extends Image {

	public MyImage(TextureRegion region) {
		super(region);
	}

	/** 换图，resize为true时大小跟随新图 */
	public void setRegion(TextureRegion region, boolean resize) {
		setDrawable(new TextureRegionDrawable(region));
		if (resize) {
			setSize(getPrefWidth(), getPrefHeight());
		}
	}
}
