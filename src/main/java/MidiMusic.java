/*
 * Loads bundled MIDI tracks into memory once, then plays them through one shared MMAPI Player held
 * in static fields. The constructor fills midiData, which playTrack reads by index. While a track
 * is still playing, playTrack ignores new requests, and stopMusic releases the player so that a
 * later request can start one.
 */
import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class MidiMusic {

	public static ByteArrayInputStream midiStream = null;
	public static byte[][] midiData;
	// these are the loading data
	public static String[] resourcePaths = { "/file_032.mid", "/file_030.mid", "/file_031.mid", "/file_029.mid" };
	/**
	 * Byte counts matched to resourcePaths by index; loadResource reads at most this many bytes
	 * from each file.
	 */
	public static int[] resourceSizes = { 6380, 9463, 9799, 13620 };

	public static Player player = null;

	public MidiMusic() {
		System.out.println("multiplayer cons");
		try {
			midiData = new byte[resourcePaths.length][];
		} catch (Exception e) {
		}

		try {
			// If one load fails, the loop ends and the later entries stay null; the exception is
			// only logged.
			for (int i = 0; i < midiData.length; i++) {
				midiData[i] = loadResource(resourcePaths[i], resourceSizes[i]);
			}
		} catch (Exception e) {
			System.out.println("Exce");
		}
	}

	public static final void playTrack(int trackIndex) {

		System.out.println("multiplayer index=" + trackIndex);
		try {
			// Negative or too-large indexes are ignored.
			if (trackIndex < 0 || trackIndex >= midiData.length) {
				return;
			}
		} catch (Exception e) {
		}

		try {
			if (player != null) {
				// A track that is still running is not replaced, so a new request is dropped until
				// it ends or stopMusic runs.
				if (player.getState() == Player.STARTED) {
					return;
				}
				player.stop();
				player.close();
				player = null;
			}

			try {
				midiStream = new ByteArrayInputStream(midiData[trackIndex]);
			} catch (Exception e) {
			}

			try {
				player = Manager.createPlayer(midiStream, "audio/midi");
			} catch (Exception e) {
			}

			try {
				if (player != null) {
					if (trackIndex == 0) {
						// Track 0 loops forever (-1); every other track plays once.
						player.setLoopCount(-1);
					} else {
						player.setLoopCount(1);
					}
					player.start();
				}
			} catch (Exception e) {
			}

			try {
				midiStream = null;
			} catch (Exception e) {
			}
		} catch (Exception e) {
			System.out.println("Excee");
		}
	}

	public static final void stopMusic() {
		try {
			// Only a started player is released here; a finished player stays referenced until
			// playTrack closes it.
			if (null != player && Player.STARTED == player.getState()) {
				player.stop();
				player.deallocate();
				player.close();
				player = null;
			}
		} catch (Exception e) {
			System.out.println("Exceee");
		}
	}

	public final byte[] loadResource(String path, int size) throws Exception {
		byte[] buffer = new byte[size];
		InputStream stream = getClass().getResourceAsStream(path);
		try {
			// Reads until the buffer is full or the stream ends; a shorter file leaves the rest of the
			// buffer as zeros.
			int filled = 0;
			int count;
			while (filled < size && (count = stream.read(buffer, filled, size - filled)) > 0) {
				filled += count;
			}
		} finally {
			stream.close();
		}
		return buffer;
	}
}
