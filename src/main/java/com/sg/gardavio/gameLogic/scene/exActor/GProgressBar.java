/*
 * Draws a horizontal fill bar centred on the actor's position. The bar shows a left-edge share of
 * an atlas region's width, with an optional marker riding the fill's right end and an optional
 * "current/maximum" number sprite. init must run before drawing, since it sets the region and the
 * full width maxW that percent is measured against.
 */
package com.sg.gardavio.gameLogic.scene.exActor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.sg.gardavio.core.exSprite.GNumSprite;

/**
 * 行进要力条
 */
public class GProgressBar extends Actor {
    /**
     * Fill share in percent; draw caps any value above 100 at the full width.
     */
    private int percent;
    private int maxW;
    private TextureAtlas.AtlasRegion region;
    private TextureAtlas.AtlasRegion numRegion;
    private TextureAtlas.AtlasRegion flagRegion;
    private int maxNum;
    private int curNum;

    public void init(TextureAtlas.AtlasRegion region, TextureAtlas.AtlasRegion flagRegion) {
        this.region = region;
        this.flagRegion = flagRegion;
        maxW = region.getRegionWidth();
        percent = 0;
    }

    public void init(TextureAtlas.AtlasRegion region) {
        init(region, null);
    }

    public void addNum(int maxNum, int curNum, TextureAtlas.AtlasRegion numRegion) {
        this.numRegion = numRegion;
        this.curNum = curNum;
        this.maxNum = maxNum;
        initNum();
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getCureNum() {
        return curNum;
    }

    /**
     * Changing the numbers leaves the shown text as it was; call initNum afterwards to rebuild the
     * sprite.
     */
    public void setCureNum(int curNum) {
        this.curNum = curNum;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    /**
     * For example, with maxW 200 a distance of 50 gives 25; the cast drops any fraction.
     */
    public void setDis(float dis) {
        // The distance as a 0 to 100 share of the bar width.
        percent = (int) (dis * 100 / maxW);
    }

    public void initNum() {
        numSprite = new GNumSprite(numRegion, curNum + "/" + maxNum, "/", 0, Align.bottom);
    }

    private GNumSprite numSprite;

    @Override
    public void draw(Batch batch, float parentAlpha) {

        batch.setColor(getColor());
        // Left edge of the bar, placed so that the full width is centred on getX().
        float x = getX() - maxW / 2;

        // With percent 25 and maxW 200 this gives 50 pixels of fill.
        int w = percent * maxW / 100;
        w = Math.min(maxW, w);
        // Only the first w pixels of the region are drawn; the shared atlas region is left as it is.
        batch.draw(region.getTexture(), x, getY() - region.getRegionHeight() / 2, region.getRegionX(), region.getRegionY(), w, region.getRegionHeight());
        if (flagRegion != null) {

            // The marker is centred on the right end of the fill, so it moves along as percent
            // grows.
            batch.draw(flagRegion, w + x - flagRegion.getRegionWidth() / 2, getY() - flagRegion.getRegionHeight() / 2);
        }

        if (numSprite != null) {
            numSprite.setPosition(getX(), getY());
            numSprite.draw(batch, parentAlpha);
        }
    }

    @Override
    public boolean remove() {

        return super.remove();
    }

    @Override
    public void clear() {
        super.clear();
    }
}
