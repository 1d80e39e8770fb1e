/*
 * Plays audio from the internal sound folder. Short sounds are cached by file name and reused, one
 * voice clip plays at a time, and one looping music track is kept.
 */
package com.sg.gardavio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * 声音：语音只占一个声道，新的语音会停掉上一个
 */
public class GSound {

	private static ObjectMap<String, Sound> sounds = new ObjectMap<String, Sound>();
	private static Sound voice;
	private static long voiceId;
	private static Music music;

	private static Sound getSound(String file) {
		Sound sound = sounds.get(file);
		if (sound == null) {
			sound = Gdx.audio.newSound(Gdx.files.internal("sound/" + file));
			sounds.put(file, sound);
		}
		return sound;
	}

	/** 播放语音sound/name.ogg */
	public static void playOggSound(String name) {
		playVoice(name + ".ogg");
	}

	public static void playVoice(String file) {
		// Stopping first keeps a single voice playing, and the saved id lets stopSound stop this
		// exact instance.
		stopSound();
		voice = getSound(file);
		voiceId = voice.play();
	}

	/** 停止语音 */
	public static void stopSound() {
		if (voice != null) {
			voice.stop(voiceId);
			voice = null;
		}
	}

	/** 播放音效 */
	public static void playSound(String file) {
		// Effects leave the voice slot alone, so they overlap freely.
		getSound(file).play();
	}

	/** 循环播放音乐sound/name.ogg */
	public static void playMusic(String name) {
		if (music != null) {
			// The old track is released before the new one is loaded.
			music.dispose();
		}
		music = Gdx.audio.newMusic(Gdx.files.internal("sound/" + name + ".ogg"));
		playMusic();
	}

	/** 重新播放当前音乐 */
	public static void playMusic() {
		if (music != null) {
			music.setLooping(true);
			music.play();
		}
	}
}
