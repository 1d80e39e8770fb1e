package com.sg.gardavio.core.exSprite;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 用ShapeRenderer按自身颜色画的矩形或直线，坐标相对于自身位置
 */
public class GShapeSprite extends Actor {

	private static ShapeRenderer renderer;

	private boolean filled, line;
	private float x1, y1, x2, y2;

	public void createRectangle(boolean filled, float x, float y, float w, float h) {
		this.filled = filled;
		line = false;
		x1 = x;
		y1 = y;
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
		if (renderer == null) {
			renderer = new ShapeRenderer();
		}
		batch.end();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		renderer.setProjectionMatrix(batch.getProjectionMatrix());
		renderer.setTransformMatrix(batch.getTransformMatrix());
		renderer.begin(filled ? ShapeType.Filled : ShapeType.Line);
		Color color = getColor();
		renderer.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		if (line) {
			renderer.line(getX() + x1, getY() + y1, getX() + x2, getY() + y2);
		} else {
			renderer.rect(getX() + x1, getY() + y1, x2, y2);
		}
		renderer.end();
		batch.begin();
	}
}
