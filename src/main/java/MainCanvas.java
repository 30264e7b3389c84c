import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public final class MainCanvas extends GameCanvas {

	/**
	 * Creates the full-screen canvas and its GameLoop, which loads the music.
	 *
	 * @param midlet the MIDlet that shows this canvas
	 */
	public MainCanvas(MIDlet midlet) {
		setFullScreenMode(true);
		new GameLoop(this, 0);
	}

	//* Clears the screen. */
	public final void paint(Graphics graphics) {
		graphics.setColor(0x000000);
		graphics.fillRect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
	}

	//* Plays the looping track 0. */
	public final void showNotify() {
		gameLoop.playTrack(0, 0);
	}

	//* Stops the music. */
	public final void hideNotify() {
		gameLoop.stopMusic(0);
	}

	//* State 3 ends the game: the loop is asked to stop and the music stops. */
	public final void changeState(int state) {
		if (state == 3) {
			gameLoop.requestStop();
			gameLoop.stopMusic(0);
		}
	}
}
