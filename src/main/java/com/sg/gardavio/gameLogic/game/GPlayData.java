/*
 * Static player progress and inventory shared across the whole game and saved in the record as a
 * fixed binary layout. Role 0 starts unlocked and roles 1–3 start locked.
 */
package com.sg.gardavio.gameLogic.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 玩家数据
 */
public class GPlayData {

	/** 玩过的局数 */
	public static int turnCount;
	/** 学过的教学 */
	public static boolean[] teached = new boolean[50];
	/** 消费总额 */
	public static int cost;
	/** 锁住的角色 */
	public static boolean[] locked = { false, true, true, true };
	public static int bomb, shield, life, crystal, buyNumber;
	public static byte footballNum;

	public static int getTurnCount() {
		return turnCount;
	}

	public static boolean isTeached(int id) {
		// id must be within the 50 flags.
		return teached[id];
	}

	public static void setTeached(int id, boolean isTeached) {
		teached[id] = isTeached;
	}

	public static void addCost(int value) {
		cost += value;
	}

	public static void setLocked(int role, boolean isLocked) {
		locked[role] = isLocked;
	}

	public static int getBomb() {
		return bomb;
	}

	public static void setBomb(int value) {
		bomb = value;
	}

	public static void addBomb() {
		bomb++;
	}

	public static int getShield() {
		return shield;
	}

	public static void setShield(int value) {
		shield = value;
	}

	public static void addShield() {
		addShield(1);
	}

	public static void addShield(int value) {
		shield += value;
	}

	public static int getLife() {
		return life;
	}

	public static void setLife(int value) {
		life = value;
	}

	public static void addCrystal(int value) {
		crystal += value;
	}

	/** 购买次数加一 */
	public static void addBuyNumber() {
		buyNumber++;
	}

	public static void addFootballNum(byte value) {
		// byte arithmetic wraps, so 120 plus 10 stores -126.
		footballNum += value;
	}

	/**
	 * Layout is turnCount, 50 teached flags, cost, 4 locked flags, then bomb, shield, life,
	 * crystal and buyNumber as ints and footballNum as a byte, 83 bytes in all.
	 */
	public static void write(DataOutputStream dos) throws IOException {
		dos.writeInt(turnCount);
		for (boolean b : teached) {
			dos.writeBoolean(b);
		}
		dos.writeInt(cost);
		for (boolean b : locked) {
			dos.writeBoolean(b);
		}
		dos.writeInt(bomb);
		dos.writeInt(shield);
		dos.writeInt(life);
		dos.writeInt(crystal);
		dos.writeInt(buyNumber);
		dos.writeByte(footballNum);
	}

	public static void read(DataInputStream dis) throws IOException {
		// Fields are read in write order, so reordering either side shifts every later value.
		turnCount = dis.readInt();
		for (int i = 0; i < teached.length; i++) {
			teached[i] = dis.readBoolean();
		}
		cost = dis.readInt();
		for (int i = 0; i < locked.length; i++) {
			locked[i] = dis.readBoolean();
		}
		bomb = dis.readInt();
		shield = dis.readInt();
		life = dis.readInt();
		crystal = dis.readInt();
		buyNumber = dis.readInt();
		footballNum = dis.readByte();
	}
}
