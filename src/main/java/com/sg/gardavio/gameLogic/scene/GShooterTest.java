/*
 * Test screen that shows the user plane at the centre of a red crosshair and gives each registered
 * Shooter a marker flag and its own bullet group inside one shared bullets group. bulletMap links
 * each Shooter to its group, so addBullet and setShooterVisible need that shooter to have gone
 * through addShooter first. initScript separately reads the clipboard into a list of orders,
 * replacing variables named by the most recent info line. CrossLine, a pair of centred lines, is
 * also the base of the map editor's markers.
 */
package com.sg.gardavio.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Clipboard;
import com.sg.gardavio.GMain;
import com.sg.gardavio.core.exSprite.GShapeSprite;
import com.sg.gardavio.core.util.GLayer;
import com.sg.gardavio.core.util.GScreen;
import com.sg.gardavio.core.util.GStage;
import com.sg.gardavio.core.util.GTools;
import com.sg.gardavio.gameLogic.flyer.base.Flyer;
import com.sg.gardavio.gameLogic.flyer.base.Shooter;
import com.sg.gardavio.gameLogic.flyer.bullet.Bullet;
import com.sg.gardavio.gameLogic.flyer.plane.Plane;
import com.sg.gardavio.gameLogic.flyer.plane.PlaneEnum;

import java.util.HashMap;
import java.util.Vector;

/**仅用于编辑器**/
public class GShooterTest extends GScreen{
	
	private static Plane plane;
	
	private static Group shooterFlags;
	
	private static Group bullets = new Group();
	private static HashMap<Shooter, Group> bulletMap = new HashMap<Shooter, Group>();
	
	public GShooterTest(){
		
		System.out.println("init");
		
		plane = (Plane) Flyer.createFlyer(PlaneEnum.user);
		plane.setPosition(GMain.centerX(), GMain.gameHeight() / 2);
	}
	
	/**
	 * Order lines from the last initScript with variables replaced; null until a non-empty
	 * clipboard has been read.
	 */
	private static Vector<String> orders;
	
	public static void initScript(){
		
		Clipboard clipboard = Gdx.app.getClipboard();
		
		String src = clipboard.getContents();
		
		// An empty clipboard returns early and keeps the previous orders.
		if(src == null || src.trim().equals(""))
			return;
		
		// Example: after the line "info a=1,b=2", the line ".move a b" becomes ".move 1 2"; every
		// occurrence is replaced, even inside longer words.
		String[] lines = GTools.splitString(src, "\n");
		
		orders = new Vector<String>();
		
		String[] variables = null;

		for (int i = 0; i < lines.length; i++) {
			
			// Lines starting with '.' are orders; an empty line is skipped by both branches.
			if(lines[i].startsWith(".")){
				String str = lines[i];
				
				if(variables != null){
					for (int j = 0; j < variables.length; j++) {
						
						String[] pair = GTools.splitString(variables[j], "=");
						// A literal replace, so variable names holding regex characters still match.
						str = str.replace(pair[0], pair[1]);
					}
				}
				
				orders.add(str);
			}else{

				String[] parts = GTools.splitString(lines[i], " ");
				
				if(parts[0].equals("eventID")){
					parts[1].trim();
				}else if(parts[0].equals("info")){
					
					// The literal word "null" clears the earlier event's variable list.
					variables = parts[1].equals("null") ? null : GTools.splitString(parts[1], ",");
				}
			}
		}
	}
	
	/**
	 * shooter must have been registered through addShooter, because otherwise get returns null.
	 */
	public static void addBullet(Shooter shooter, Bullet bullet){
		Group group = bulletMap.get(shooter);
		group.addActor(bullet);
	}
	
	@Override
	public void init() {
		
		CrossLine crossLine = new CrossLine(GMain.gameWidth(), GMain.gameHeight(), Color.RED);
		// Centres the crosshair on the screen.
		crossLine.setPosition(GMain.centerX(), GMain.gameHeight() / 2);
		GStage.addToLayer(GLayer.sprite, crossLine);
		
		GStage.addToLayer(GLayer.sprite, plane);
		
		GStage.addToLayer(GLayer.sprite, bullets);
		// shooterFlags is made by the first addFlag, which may come after the screen opens.
		if(shooterFlags != null)
			GStage.addToLayer(GLayer.sprite, shooterFlags);
	}

	public static void setShooterVisible(Shooter shooter, boolean visible){
		bulletMap.get(shooter).setVisible(visible);
	}
	
	public static void swapShooter(int idx1, int idx2){
		
	}
	
	/**
	 * Adding the same shooter twice replaces its map entry, but the older group stays inside
	 * bullets.
	 */
	public static void addShooter(Shooter shooter){
		addFlag(shooter);
		
		Group group = new Group(); 
		
		bullets.addActor(group);
		
		bulletMap.put(shooter, group);
	}
	
	public static void clearBullets(){
		
	}
	
	public static void setShooterX(int idx, float x){
		
	}
	
	public static void setShooterY(int idx, float y){
	
	}
	
	public static void addFlag(Shooter shooter){
		// The flag group is created and staged on first use.
		if(shooterFlags == null){
			shooterFlags = new Group();
			GStage.addToLayer(GLayer.sprite, shooterFlags);
		}
		shooterFlags.addActor(new ShooterFlag(8, Color.YELLOW, shooter));
	}
	
	public static void removeShooter(int idx){
		
	}
	
	public static void setShootersX(float x) {
		
	}
	
	public static void setShootersY(float y) {
		
	}
	
	@Override
	public void run() {

	}

	@Override
	public void dispose() {

	}
	
	/**
	 * Two lines crossing at the group's origin, w wide and h tall, both in one colour.
	 */
	public static class CrossLine extends Group{
		
		Color color;
		
		int w, h;
		
		private GShapeSprite line1 = new GShapeSprite(), line2 = new GShapeSprite();

		public CrossLine(int w, int h, Color color) {
			
			this.color = color;
			this.w = w;
			this.h = h;
			
			// w / 2 is integer division, so an odd w gives a line one unit shorter than w.
			line1.createLine(-(w / 2), 0, w / 2, 0);
			line2.createLine(0, -(h / 2), 0, h / 2);
			
			line1.setColor(color);
			line2.setColor(color);
			
			addActor(line1);
			addActor(line2);
		}
		
		@Override
		public void setColor(Color color) {
			
			// Recolours the lines and keeps the color that getColor returns, so copies take it.
			this.color = color;
			line1.setColor(color);
			line2.setColor(color);
		}
		
		@Override
		public Color getColor() {
			return color;
		}
		
		public int getW() {
			return w;
		}
		
		public int getH() {
			return h;
		}
	}
	
	/**
	 * Marker cross that remembers which Shooter it stands for.
	 */
	public static class ShooterFlag extends CrossLine{
		
		Shooter shooter;

		public ShooterFlag(int w, Color color, Shooter shooter) {
			super(w, w, color);
			
			this.shooter = shooter;
		}
		
		public Shooter getShooter() {
			return shooter;
		}

		public void setShooter(Shooter shooter) {
			this.shooter = shooter;
		}
	}
}
