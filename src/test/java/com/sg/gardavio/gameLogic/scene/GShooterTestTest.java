/*
 * Tests that the shooter test screen turns a script into orders, filling in each event's
 * variables, and that every added shooter gets its own flag and its own bullet group. The script
 * tests share the static orders list, which parse fills.
 */
package com.sg.gardavio.gameLogic.scene;

import static com.sg.gardavio.GdxTestApp.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.gardavio.GdxTestApp.Code;
import com.sg.gardavio.core.util.GLayer;
import com.sg.gardavio.core.util.GStage;
import com.sg.gardavio.gameLogic.flyer.base.Shooter;
import com.sg.gardavio.gameLogic.flyer.bullet.Bullet;
import com.sg.gardavio.gameLogic.scene.GShooterTest.ShooterFlag;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GShooterTestTest {

	private static List<String> orders;

	/**
	 * Puts the script on the clipboard and runs GShooterTest.initScript, then reads that class's
	 * private static orders list through reflection so the tests can check it.
	 */
	private static void parse(final String script) throws Throwable {
		run(new Code() {
			@SuppressWarnings("unchecked")
			public void run() throws Exception {
				Gdx.app.getClipboard().setContents(script);
				GShooterTest.initScript();
				Field field = GShooterTest.class.getDeclaredField("orders");
				field.setAccessible(true);
				orders = (List<String>) field.get(null);
			}
		});
	}

	@Test
	public void scriptGivesOrdersWithEachEventsVariables() throws Throwable {
		// The info line of event 1 sets a = 10 and b = 20 for its order, while "info null" in
		// event 2 leaves the names in its order unchanged.
		parse("eventID 1\ninfo a=10,b=20\n\n.fire a b\neventID 2\ninfo null\n.fire a b\n");
		assertEquals(Arrays.asList(".fire 10 20", ".fire a b"), orders);
	}

	@Test
	public void variableNamesAreReplacedLiterally() throws Throwable {
		// "x." is matched as literal text and not as a pattern, so "xy" stays as it is while "x."
		// becomes 5.
		parse("info x.=5\n.fire x. xy");
		assertEquals(Arrays.asList(".fire 5 xy"), orders);
	}

	@Test
	public void eachShooterHasItsFlagAndBulletGroup() throws Throwable {
		run(new Code() {
			public void run() {
				// the screen opens before any shooter is added
				GStage.setScreen(new GShooterTest());
				Shooter a = new Shooter(), b = new Shooter();
				GShooterTest.addShooter(a);
				GShooterTest.addShooter(b);
				Bullet bulletA = new Bullet(), bulletB = new Bullet();
				GShooterTest.addBullet(a, bulletA);
				GShooterTest.addBullet(b, bulletB);
				assertNotNull(bulletA.getParent());
				// Each shooter's bullets go into a group of their own.
				assertNotSame(bulletA.getParent(), bulletB.getParent());

				// Hiding shooter a hides only a's bullet group, and showing it again restores that
				// group.
				GShooterTest.setShooterVisible(a, false);
				assertFalse(bulletA.getParent().isVisible());
				assertTrue(bulletB.getParent().isVisible());
				GShooterTest.setShooterVisible(a, true);
				assertTrue(bulletA.getParent().isVisible());

				// The flag group is the last child of the sprite layer, and its flags follow the
				// order of the addShooter calls.
				Group flags = (Group) layer(GLayer.sprite).getChildren().peek();
				assertSame(a, ((ShooterFlag) flags.getChildren().get(0)).getShooter());
				assertSame(b, ((ShooterFlag) flags.getChildren().get(1)).getShooter());
			}
		});
	}
}
