/*
 * Tests the music through the GameLoop of one emulated game, started once for the whole class. It
 * checks which track indices play, that a playing track is not replaced, and that only track 0
 * keeps playing. It also checks that track data loads in full from a stream that returns one byte
 * per read.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javax.microedition.media.Player;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MusicTest {

	private static GameLoop loop;

	@BeforeClass
	public static void startGame() throws Exception {
		loop = Emulator.canvas(Emulator.start()).gameLoop;
		Emulator.await(Emulator::playing);
	}

	@Before
	public void silence() {
		loop.stopMusic(0);
		// MicroEmulator closes a one-shot player when it ends, and MidiMusic keeps it.
		MidiMusic.player = null;
	}

	@Test
	public void playsInRangeAndNeverReplacesAPlayingTrack() {
		// -1 and length lie just outside the valid indices 0 to length-1, and neither may start a
		// player.
		loop.playTrack(0, -1);
		loop.playTrack(0, MidiMusic.resourcePaths.length);
		assertNull(MidiMusic.player);

		loop.playTrack(0, 2);
		Player playing = MidiMusic.player;
		assertEquals(Player.STARTED, playing.getState());
		// A request for another track while track 2 plays must leave the same player in place.
		loop.playTrack(0, 0);
		assertSame(playing, MidiMusic.player);

		loop.stopMusic(0);
		assertNull(MidiMusic.player);
		assertEquals(Player.CLOSED, playing.getState());
	}

	@Test
	public void onlyTrackZeroLoops() throws Exception {
		loop.playTrack(0, 0);
		Player looping = MidiMusic.player;
		// After 2.5 seconds, track 0 must still be the same started player.
		Thread.sleep(2500);
		assertSame(looping, MidiMusic.player);
		assertTrue(Emulator.playing());

		loop.stopMusic(0);
		loop.playTrack(0, 1);
		assertTrue(Emulator.playing());
		// Track 1, unlike track 0, must stop by itself within Emulator.await's ten-second limit.
		Emulator.await(() -> !Emulator.playing());
	}

	@Test
	public void loadsWholeFilesFromAStreamThatReadsOneByteAtATime() throws Exception {
		// Defines its own copy of MidiMusic so that the copy's resource reads go through the
		// one-byte stream below, while every other class comes from the parent loader.
		ClassLoader oneByteReads = new ClassLoader(MusicTest.class.getClassLoader()) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (!name.equals("MidiMusic")) {
					return super.loadClass(name, resolve);
				}
				try {
					byte[] code = getParent().getResourceAsStream(name + ".class").readAllBytes();
					return defineClass(name, code, 0, code.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}

			public InputStream getResourceAsStream(String name) {
				return new FilterInputStream(getParent().getResourceAsStream(name)) {
					public int read(byte[] buffer, int offset, int length) throws IOException {
						// Caps each bulk read at one byte, so a loader that expects one read to
						// fill its buffer would end up with a short file.
						return super.read(buffer, offset, Math.min(length, 1));
					}
				};
			}
		};
		Class<?> music = oneByteReads.loadClass("MidiMusic");
		music.getConstructor().newInstance();
		byte[] file = MusicTest.class.getResourceAsStream(MidiMusic.resourcePaths[0]).readAllBytes();
		byte[][] loaded = (byte[][]) music.getField("midiData").get(null);
		// The expected bytes are the file cut, or zero-padded, to resourceSizes[0].
		assertArrayEquals(Arrays.copyOf(file, MidiMusic.resourceSizes[0]), loaded[0]);
	}
}
