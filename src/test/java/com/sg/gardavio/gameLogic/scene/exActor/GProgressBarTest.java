/*
 * Tests how the progress bar draws itself: the filled part of the bar, a flag at the end of the
 * fill, and a centred counter made of number glyphs. A recording batch stands in for a real one
 * and logs each draw call as a string. The bar and its region are static so that the second run
 * block can reach what the first one built.
 */
package com.sg.gardavio.gameLogic.scene.exActor;

import static com.sg.gardavio.GdxTestApp.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.sg.gardavio.GdxTestApp.Code;
import com.sg.gardavio.core.util.GLayer;
import com.sg.gardavio.core.util.GStage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GProgressBarTest {

	/** Records each draw as {x, region x, region width}. */
	static class RecordingBatch extends SpriteBatch {
		/**
		 * Each entry is "x,regionX,width", so the order and the cropping of the draws can be
		 * compared as one string.
		 */
		List<String> draws = new ArrayList<String>();

		@Override
		public void draw(Texture texture, float x, float y, int srcX, int srcY, int srcWidth, int srcHeight) {
			draws.add((int) x + "," + srcX + "," + srcWidth);
		}

		@Override
		public void draw(TextureRegion region, float x, float y) {
			draws.add((int) x + "," + region.getRegionX() + "," + region.getRegionWidth());
		}
	}

	private static GProgressBar bar;
	private static AtlasRegion region;

	@Test
	public void halfBarDrawsHalfRegionFlagAndCounter() throws Throwable {
		run(new Code() {
			public void run() {
				Texture texture = new Texture(new Pixmap(256, 64, Pixmap.Format.RGBA8888));
				region = new AtlasRegion(texture, 0, 0, 200, 20);
				bar = new GProgressBar();
				// The second region, 10 by 10, is the flag drawn on the end of the fill.
				bar.init(region, new AtlasRegion(texture, 0, 20, 10, 10));
				// eleven 10 px glyphs: 0 to 9, then "/"
				bar.addNum(10, 3, new AtlasRegion(texture, 0, 30, 110, 10));
				// At 50 percent the fill is 100 px of the 200 px region.
				bar.setPercent(50);
				bar.setPosition(240, 400);
				GStage.addToLayer(GLayer.ui, bar);
			}
		});
		run(new Code() {
			public void run() {
				RecordingBatch batch = new RecordingBatch();
				bar.draw(batch, 1);
				// bar from x 140, flag centred on its end, then "3/10" centred on x 240
				assertEquals("[140,0,100, 235,0,10, 220,30,10, 230,100,10, 240,10,10, 250,0,10]", batch.draws.toString());
				// The region passed to init still has its full 200 px width after the draw, so the
				// fill is cropped as it is drawn and the region itself is left unchanged.
				assertEquals(200, region.getRegionWidth());
				batch.dispose();
			}
		});
	}

	@Test
	public void distanceIsAShareOfTheBarWidth() throws Throwable {
		run(new Code() {
			public void run() {
				GProgressBar bar = new GProgressBar();
				bar.init(new AtlasRegion(new Texture(new Pixmap(256, 64, Pixmap.Format.RGBA8888)), 0, 0, 200, 20));
				// The distance is taken as a share of the bar width: 100 of 200 px is 50 percent,
				// and 50 px is 25.
				bar.setDis(100);
				assertEquals(50, bar.getPercent());
				bar.setDis(50);
				assertEquals(25, bar.getPercent());
			}
		});
	}
}
