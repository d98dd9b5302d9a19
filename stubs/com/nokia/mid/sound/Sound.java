/*
 * Stand-in for the Nokia UI API's Sound, the phone's speaker, which no registry serves: it plays
 * no sound, and keeps the state that play, stop and getState report (0 playing, 1 stopped) and
 * the gain.
 */
package com.nokia.mid.sound;

public class Sound {

	private int state = 1;
	private int gain;

	public Sound(byte[] data, int type) {
	}

	/**
	 * Plays nothing, unlike Nokia's Sound.
	 */
	public void play(int loop) {
		state = 0;
	}

	public void stop() {
		state = 1;
	}

	public int getState() {
		return state;
	}

	public void setGain(int gain) {
		this.gain = gain;
	}
}
