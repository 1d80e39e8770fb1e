package com.sg.gardavio.gameLogic.flyer.base;

/**
 * 发射子弹者，编辑器用它区分各自的子弹
 */
public class Shooter {
}
