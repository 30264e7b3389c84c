import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public final class MainCanvas extends GameCanvas implements LayoutConstants {

	//* Draws the game's image. */
	private final Sprite sprite;

	/**
	 * Creates the full-screen canvas, its GameLoop (which loads the music) and the game's sprite.
	 *
	 * @param midlet the MIDlet that shows this canvas
	 */
	public MainCanvas(MIDlet midlet) {
		setFullScreenMode(true);
		// The GameLoop constructor stores itself in gameLoop, so the result is not kept. It is
		// built before the canvas can be shown because showNotify uses gameLoop.
		new GameLoop(this, 0);
		try {
			sprite = new Sprite(Image.createImage("/sprite.png"));
		} catch (IOException e) {
			// sprite is final, so a missing or unreadable image must end construction instead of
			// leaving it unset.
			throw new RuntimeException(e.toString());
		}
		// offset, region, size, then min and max bounds
		sprite.setFrame(new short[] { 0, 0, 0, 0, 50, 68, 0, 0, 50, 68 });
	}

	//* Clears the screen and draws the sprite at its layout position. */
	public final void paint(Graphics graphics) {
		graphics.setColor(0x000000);
		graphics.fillRect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		sprite.draw(graphics, centerLeftX, centerTopY, 0);
	}

	//* Plays the looping track 0. */
	public final void showNotify() {
		// A second showNotify does not restart the music, because playTrack keeps a track that is
		// already playing.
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
