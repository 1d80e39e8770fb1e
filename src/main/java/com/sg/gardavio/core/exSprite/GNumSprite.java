/*
 * Draws a string from one horizontal strip of equal-width glyph images, one glyph per character of
 * "0123456789" plus the extra characters, placed left to right with fixed spacing.
 */
package com.sg.gardavio.core.exSprite;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 用数字图画的文字：图从左到右依次是"0123456789"和extraChars
 */
public class GNumSprite extends Actor {

	private TextureRegion[] glyphs;
	private String chars, text;
	private int spacing, align;

	public GNumSprite(TextureRegion digits, String text, String extraChars, int spacing, int align) {
		chars = "0123456789" + extraChars;
		glyphs = new TextureRegion[chars.length()];
		// The strip is divided evenly: 12 glyphs in a 240-pixel strip give 20 pixels each.
		int w = digits.getRegionWidth() / glyphs.length;
		for (int i = 0; i < glyphs.length; i++) {
			glyphs[i] = new TextureRegion(digits, i * w, 0, w, digits.getRegionHeight());
		}
		this.text = text;
		this.spacing = spacing;
		this.align = align;
		// Spacing falls only between glyphs, so "123" with 20-pixel glyphs and spacing 2 is 3×22−2
		// = 64 wide.
		setSize(text.length() * (w + spacing) - spacing, digits.getRegionHeight());
	}

	/** 按align对齐到(x, y) */
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y, align);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float x = getX();
		for (int i = 0; i < text.length(); i++) {
			// Each character of text must appear in chars.
			TextureRegion glyph = glyphs[chars.indexOf(text.charAt(i))];
			batch.draw(glyph, x, getY());
			x += glyph.getRegionWidth() + spacing;
		}
	}
}
