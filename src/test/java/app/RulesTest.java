package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Host;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import obsatra.Advertisements;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// the game's rules, through the game's own canvas, basket, eggs, droppings and score table
public class RulesTest {

	private static MainGameCanvas game;
	private static Graphics g;

	@BeforeClass
	public static void start() throws Exception {
		Host.startToMenu();
		game = ApplicationMidlet.midlet.mainGameCanvas;
		g = Image.createImage(176, 220).getGraphics();
		game.basket.drawBasket(g);
	}

	@Before
	public void newGame() {
		game.resetGame();
	}

	// an egg laid at (x, y) as the hen lays it, one step of its fall, then checked against the basket
	private void fall(int x, int y) {
		Egg egg = new Egg(game);
		egg.setEggXY(x, y, 6);
		egg.paint(g);
		egg.check_EGG_Basket_Collide();
		egg.check_EGG_Basket_Collide();
	}

	private void caught() {
		fall(Basket.basketX + 10, Basket.basketY - 25);
	}

	private void missed() {
		fall(Basket.basketX + 100, Basket.basketY + 20);
	}

	// what the game shows, past the full-screen ad (which draws no text) where one shows
	private String shown() throws Exception {
		if (Host.paint(game).texts.length() == 0) {
			game.advertisementsCallBack(Advertisements.skipAddCode);
		}
		return Host.paint(game).texts;
	}

	@Test
	public void eggsAndDroppingsScore() {
		caught();
		assertEquals(25, MainGameCanvas.score);
		missed();
		assertEquals(0, MainGameCanvas.score);
		assertEquals(4, game.getLife());
		Shit shit = new Shit(game);
		shit.setShitXY(Basket.basketX + 10, Basket.basketY - 25, 6);
		shit.paint(g);
		shit.shitCollideBasket();
		shit.shitCollideBasket();
		assertEquals(-25, MainGameCanvas.score);
	}

	@Test
	public void livesBelowZeroEndTheGame() throws Exception {
		game.setLife(1);
		missed();
		assertTrue(shown().contains("Your Target Score"));
		missed();
		assertTrue(shown().contains("Game Over"));
	}

	@Test
	public void reachingTheTargetCompletesTheLevel() throws Exception {
		MainGameCanvas.score = 300;
		caught();
		assertTrue(shown().contains("Your Target Score"));
		caught();
		assertTrue(shown().contains("Level Completed"));
	}

	@Test
	public void aNewScoreReplacesTheLowestOfTheFive() {
		int[] scores = {40, 10, 60, 30, 50, 20, 70};
		for (int i = 0; i < scores.length; i++) {
			game.gameRMS.writeScore("p" + scores[i], scores[i]);
		}
		game.gameRMS.readScore();
		assertArrayEquals(new int[] {70, 60, 50, 40, 30}, RMS.SCORES);
		assertEquals("p70", RMS.USERNAMES[0]);
	}
}
