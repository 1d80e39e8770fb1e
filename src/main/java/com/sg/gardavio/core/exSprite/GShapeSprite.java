/*
 * Draws one filled or outlined rectangle, or a line, with a ShapeRenderer shared by all instances,
 * while the stage's batch is in the middle of drawing.
 */
package com.sg.gardavio.core.exSprite;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 用ShapeRenderer按填充颜色画的矩形或直线，坐标相对于自身位置；
 * 自身颜色的透明度留给fadeIn、fadeOut等动作，与填充颜色的透明度相乘
 */
public class GShapeSprite extends Actor {

	private static ShapeRenderer renderer;

	private boolean filled, line;
	private float x1, y1, x2, y2;
	private final Color fill = new Color(Color.WHITE);

	/** 设置填充颜色 */
	@Override
	public void setColor(Color color) {
		fill.set(color);
	}

	/** 设置填充颜色 */
	@Override
	public void setColor(float r, float g, float b, float a) {
		fill.set(r, g, b, a);
	}

	public void createRectangle(boolean filled, float x, float y, float w, float h) {
		this.filled = filled;
		line = false;
		x1 = x;
		y1 = y;
		// For rectangles x2 and y2 hold width and height, not a second corner.
		x2 = w;
		y2 = h;
	}

	public void createLine(float x1, float y1, float x2, float y2) {
		line = true;
		filled = false;
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Made on first draw, when a GL context exists.
		if (renderer == null) {
			renderer = new ShapeRenderer();
		}
		// The batch is ended so the two renderers never draw at once, and it is begun again at the
		// end so the following actors draw as usual.
		batch.end();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		// Copying the batch matrices puts the shape in the same stage coordinates as the sprites.
		renderer.setProjectionMatrix(batch.getProjectionMatrix());
		renderer.setTransformMatrix(batch.getTransformMatrix());
		renderer.begin(filled ? ShapeType.Filled : ShapeType.Line);
		// Fill alpha 0.5 with a fade at 0.4 and parent alpha 1 gives 0.2.
		renderer.setColor(fill.r, fill.g, fill.b, fill.a * getColor().a * parentAlpha);
		if (line) {
			renderer.line(getX() + x1, getY() + y1, getX() + x2, getY() + y2);
		} else {
			renderer.rect(getX() + x1, getY() + y1, x2, y2);
		}
		renderer.end();
		batch.begin();
	}
}
