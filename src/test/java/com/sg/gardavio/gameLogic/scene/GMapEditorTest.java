/*
 * Tests that the map editor places the current plane flag where the stage is tapped, that the
 * mouse wheel moves its scroll position both vertically and horizontally, and that saved planes
 * load back in the same places. Each test body runs inside run(Code) from GdxTestApp, on the app's
 * own thread with a live stage. The editor keeps its state in static members such as the scroll
 * direction, so a test that changes it restores it before ending.
 */
package com.sg.gardavio.gameLogic.scene;

import static com.sg.gardavio.GdxTestApp.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.sg.gardavio.GdxTestApp.Code;
import com.sg.gardavio.core.util.GLayer;
import com.sg.gardavio.core.util.GStage;
import com.sg.gardavio.gameLogic.scene.GMapEditor.PlaneFlag;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class GMapEditorTest {

	@Test
	public void touchMovesCurrentPlaneAndWheelScrolls() throws Throwable {
		run(new Code() {
			public void run() {
				GStage.setScreen(new GMapEditor());
				tap(200, 300);
				PlaneFlag plane = GMapEditor.getCurPlane();
				// planes is flipped at y 848, so stage (200, 300) is (200, 548) in it
				assertEquals(200, plane.getX(), 0.5f);
				assertEquals(548, plane.getY(), 0.5f);
				// Expected plane-data values use integer division, so 480 * 150 / 380 truncates
				// 189.47 to 189.
				assertEquals(480 * 150 / 380, plane.getPlaneData().getX());
				// 848 * 498 / 748f is 564.58, and 848 minus that, cut to int, gives 283.
				assertEquals((int) (848 - 848 * 498 / 748f), plane.getPlaneData().getY());

				stage().scrolled(0, 1);
				// One wheel step down moves the position by 20 * 848 / 748, which truncates to 22,
				// and the sprite layer shows it as a "pos: 22" label.
				assertEquals(20 * 848 / 748, GMapEditor.getPos());
				assertNotNull(findLabel(GLayer.sprite, "pos: " + GMapEditor.getPos()));
				stage().scrolled(0, -1);
				stage().scrolled(0, -1);
				// Two steps up after one step down end at 0, not at a negative position.
				assertEquals(0, GMapEditor.getPos());
			}
		});
	}

	@Test
	public void horizontalScrollAndSetPosAgree() throws Throwable {
		run(new Code() {
			public void run() {
				GMapEditor.setDirection(false);
				try {
					GStage.setScreen(new GMapEditor());
					stage().scrolled(0, 1);
					// In horizontal mode one step is 480 * 20 / 380, which truncates to 25.
					assertEquals(480 * 20 / 380, GMapEditor.getPos());
					// setPos(100) puts the group at x -79, one step left brings it to -59
					GMapEditor.setPos(100);
					stage().scrolled(0, -1);
					// 480 * 59 / 380 is 74.5 and truncates to 74.
					assertEquals(480 * 59 / 380, GMapEditor.getPos());
				} finally {
					// The direction is static, so it is reset to vertical here even when an
					// assertion fails, or later tests would scroll sideways.
					GMapEditor.setDirection(true);
				}
			}
		});
	}

	@Test
	public void savedPlanesLoadInTheSamePlaces() throws Throwable {
		run(new Code() {
			public void run() throws Exception {
				GStage.setScreen(new GMapEditor());
				PlaneFlag boss = new PlaneFlag(8, Color.YELLOW);
				boss.getPlaneData().setName("boss");
				boss.getPlaneData().setX(100);
				boss.getPlaneData().setY(200);
				GMapEditor.addPlane(boss);
				File file = File.createTempFile("planes", ".txt");
				file.deleteOnExit();
				GMapEditor.save(file);
				String saved = new String(Files.readAllBytes(file.toPath()), "UTF-8");

				GMapEditor.load(Gdx.files.absolute(file.getAbsolutePath()));
				// After loading, the plane group is expected to hold two flags, with boss second.
				assertEquals(2, GMapEditor.getPlanes().getChildren().size);
				PlaneFlag loaded = (PlaneFlag) GMapEditor.getPlanes().getChildren().get(1);
				assertEquals(100, loaded.getPlaneData().getX());
				assertEquals(200, loaded.getPlaneData().getY());
				assertEquals(boss.getX(), loaded.getX(), 0.01f);
				assertEquals(boss.getY(), loaded.getY(), 0.01f);
				// Saving the loaded planes again must give exactly the same text, so a save and
				// load round trip loses nothing.
				GMapEditor.save(file);
				assertEquals(saved, new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			}
		});
	}
}
