public final class GameLoop implements Runnable {

	//* Flag indicating whether a stop request has been made. */

	private volatile boolean stopRequested;

	//* The music player used for playing game music.*/
	public static MidiMusic musicPlayer;

	/**
	 * Constructs a new GameLoop instance, registering it with the canvas and loading the music.
	 *
	 * @param canvas the game's drawing canvas
	 * @param engine unused
	 */

	public GameLoop(GameCanvas canvas, int engine) {
		canvas.gameLoop = this;
		// loads the music tracks
		musicPlayer = new MidiMusic();
	}

	//* Does nothing. */
	public final synchronized void run() {
	}

	//* Requests the game loop to stop. */
	public final synchronized void requestStop() {
		// Only ever sets the flag; nothing shown clears it.
		if (!stopRequested) {
			stopRequested = true;
		}
	}

	//* Plays the specified music track. */
	public final void playTrack(int unused, int track) {
		// The first argument is ignored; only the track index reaches MidiMusic.
		MidiMusic.playTrack(track);
	}


	/**
	 * Stops the currently playing music.
	 *
	 * @param forceStop unused
	 */
	public final synchronized void stopMusic(int forceStop) {
		MidiMusic.stopMusic();

	}
}
