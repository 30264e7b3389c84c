/**
 * Screen positions in pixels, derived from GameCanvas.SCREEN_WIDTH and SCREEN_HEIGHT so that the
 * layout follows the display size. Centred values subtract a block size and halve what is left
 * with >> 1. For example, a 176-pixel width gives centerLeftX = (176 - 50) >> 1 = 63. Edge values
 * subtract a fixed margin from the width or height, and several constants, such as titleY, footerY
 * and midLowerY, build on other constants here.
 */
public interface LayoutConstants {
	static final int midLowerY = LayoutConstants.midY + 95 + 70;
	static final int midBottomY = LayoutConstants.midY + 190 + 30;
	static final int centerX = GameCanvas.SCREEN_WIDTH >> 1;
	static final int topY = (GameCanvas.SCREEN_HEIGHT - 180) >> 1;
	static final int panelX = 10 + ((GameCanvas.SCREEN_WIDTH - 155) >> 1);
	static final int titleY = topY + 10;
	static final int lowerY = panelX + 10;
	static final int labelY = titleY;
	static final int footerY = lowerY + 30 + 10;
	static final int bottomMarginY = labelY + 3;
	static final int hintY = footerY + 7;
	static final int bottomY = GameCanvas.SCREEN_HEIGHT - 4;
	static final int menuY = GameCanvas.SCREEN_HEIGHT - 51;
	static final int statusX = GameCanvas.SCREEN_WIDTH - 19;
	static final int menuOffsetY = menuY - 71;
	static final int midY = (GameCanvas.SCREEN_HEIGHT - 190) >> 1;
	static final int screenHeight = GameCanvas.SCREEN_HEIGHT;
	static final int halfPanelX = (screenHeight >> 1) + 30;
	static final int centerLeftX = (GameCanvas.SCREEN_WIDTH - 50) >> 1;
	static final int centerTopY = (GameCanvas.SCREEN_WIDTH - 68) >> 1;
	static final int lowBandY = GameCanvas.SCREEN_HEIGHT - 20;
	static final int rightEdgeX = GameCanvas.SCREEN_WIDTH - 28 - 62;
	static final int rightHintX = GameCanvas.SCREEN_WIDTH - 28 - 35;
	static final int lowerBandY = GameCanvas.SCREEN_HEIGHT - 40;
	static final int footerBandY = GameCanvas.SCREEN_HEIGHT - 10;
	static final int halfHeight = screenHeight >> 1;
}
