package com.sg.gardavio.gameLogic.flyer.bullet;

import com.sg.gardavio.gameLogic.flyer.base.Flyer;

/**
 * 子弹
 */
public class Bullet extends Flyer {
}
