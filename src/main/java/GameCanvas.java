import javax.microedition.lcdui.Canvas;

/**
 * The game's canvas, as the MIDlet, the GameLoop and the layout constants see it.
 */
public abstract class GameCanvas extends Canvas {

	//* Screen width in pixels; a compile-time constant, as LayoutConstants needs. */
	public static final int SCREEN_WIDTH = 240;

	//* Screen height in pixels; a compile-time constant, as LayoutConstants needs. */
	public static final int SCREEN_HEIGHT = 320;

	//* The game loop, set by the GameLoop's constructor. */
	public GameLoop gameLoop;

	//* Called when the canvas is shown, and by the MIDlet when it is continued. */
	public abstract void showNotify();

	//* Called when the canvas is hidden, and by the MIDlet when it is paused. */
	public abstract void hideNotify();

	//* Moves the game to the given state; the MIDlet passes 3 when it is destroyed. */
	public abstract void changeState(int state);
}
