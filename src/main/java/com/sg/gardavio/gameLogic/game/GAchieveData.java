/*
 * Holds 50 achievement flags and streams them as 50 booleans in index order, so write and read
 * must agree on the array length.
 */
package com.sg.gardavio.gameLogic.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 成就
 */
public class GAchieveData {

	public static boolean[] completed = new boolean[50];

	public static void complete(int id) {
		// id must be within 0–49.
		completed[id] = true;
	}

	public static void write(DataOutputStream dos) throws IOException {
		for (boolean b : completed) {
			dos.writeBoolean(b);
		}
	}

	public static void read(DataInputStream dis) throws IOException {
		for (int i = 0; i < completed.length; i++) {
			completed[i] = dis.readBoolean();
		}
	}
}
