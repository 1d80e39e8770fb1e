/*
 * Saves and loads one binary record per slot id in the local file record<id>.sav, holding player
 * data, achievements and message data in that fixed order.
 */
package com.sg.gardavio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.sg.gardavio.gameLogic.game.GAchieveData;
import com.sg.gardavio.gameLogic.game.GPlayData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 存档：玩家数据、成就和购买记录
 */
public class GRecord {

	private static FileHandle getFile(int id) {
		return Gdx.files.local("record" + id + ".sav");
	}

	public static void writeRecord(int id) {
		// write(false) replaces any earlier file, and readRecord must follow this same order.
		DataOutputStream dos = new DataOutputStream(getFile(id).write(false));
		try {
			GPlayData.write(dos);
			GAchieveData.write(dos);
			GMessage.writeMessageData(dos);
			dos.close();
		} catch (IOException e) {
			throw new GdxRuntimeException("Error saving record: " + id, e);
		}
	}

	/** 存档存在时读取 */
	public static void readRecord(int id) {
		FileHandle file = getFile(id);
		// Without a file the current values stay untouched.
		if (!file.exists()) {
			return;
		}
		DataInputStream dis = new DataInputStream(file.read());
		try {
			GPlayData.read(dis);
			GAchieveData.read(dis);
			GMessage.readMessageData(dis);
			dis.close();
		} catch (IOException e) {
			// A truncated record fails as an EOFException, which is wrapped like any other read
			// error.
			throw new GdxRuntimeException("Error reading record: " + id, e);
		}
	}
}
