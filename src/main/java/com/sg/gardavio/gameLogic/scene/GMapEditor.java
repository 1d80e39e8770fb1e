/*
 * Edits a list of plane placements on a scaled-down preview of a scrolling map. A red rectangle
 * inset by BORDER marks the preview. The planes group holds one PlaneFlag per placement and is
 * scrolled by the arrow keys or the mouse wheel, and updatePos turns the group's offset into pos,
 * a distance in game units along the map. Each flag keeps a GMapPlaneData whose x, y and pos are
 * mapped to preview coordinates by updateFlagPoistion and back by updateDataPosition when a touch
 * moves the current flag. init must run before run, gScrolled or any touch, because those use
 * curPlane; save and load write and read every flag through its GMapPlaneData.
 */
package com.sg.gardavio.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.SnapshotArray;
import com.sg.gardavio.GMain;
import com.sg.gardavio.core.exSprite.GShapeSprite;
import com.sg.gardavio.core.util.GLayer;
import com.sg.gardavio.core.util.GScreen;
import com.sg.gardavio.core.util.GStage;
import com.sg.gardavio.core.util.GUI;
import com.sg.gardavio.gameLogic.game.GMapPlaneData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;

/**仅用于编辑器**/
public class GMapEditor extends GScreen{

	public static GMapEditor me;
	
	static GShapeSprite rect;
	
	/**
	 * Scroll distance along the map in game units, computed from the planes group offset by
	 * updatePos or set directly by setPos.
	 */
	private static int pos;
	
	/**
	 * Preview size; adding two BORDERs gives 480 by 848, the default MAP_W and MAP_H.
	 */
	private static final int RECT_W = 380;
	private static final int RECT_H = 748;
	private static final int BORDER = 50;
	
	private static Label info;
	
	/**
	 * Map size across the scrolling axis: MAP_W is used when scrolling vertically and MAP_H when
	 * scrolling horizontally, while the other axis uses the game size.
	 */
	private static int MAP_W = 480;
	private static int MAP_H = 848;
	
	/**
	 * True scrolls vertically with the planes group flipped so its y runs downward, false scrolls
	 * horizontally; init reads it, so set it before init.
	 */
	private static boolean direction = true;
	
	/**
	 * Only PlaneFlag children belong here, since save casts every child to PlaneFlag.
	 */
	private static Group planes = new Group();
	/**
	 * The flag that touches act on and whose lock also stops scrolling; it is shown green and the
	 * others yellow, and it is null until init.
	 */
	private static PlaneFlag curPlane;
	private static Image mapImage = new Image();
	
	
	public GMapEditor(){
		
		me = this;
		
		// When no callback has been set, a no-op one is installed so that later reload and
		// setFocus calls need no null check.
		if(reload == null){
			reload = new GReload() {
				
				@Override
				public void setFocus() {
					
				}
				
				@Override
				public void reload() {
					
				}
			};
		}
	}
	
	@Override
	public void init() {
		
		// From here on new flags get a text label; flags built before init have none.
		startInit = true;
		
		rect = new GShapeSprite();
		rect.setColor(Color.RED);
		rect.createRectangle(false, BORDER, BORDER, RECT_W, RECT_H);
		
		info = GUI.creatLabel("pos: " + 0, Color.WHITE);
		info.setPosition(BORDER, BORDER);
		
		planes = new Group();
		PlaneFlag flag = new PlaneFlag(8, Color.YELLOW);
		flag.getPlaneData().setNum(1);
		
		// The huge extent along the scrolling axis makes the group itself hittable anywhere along
		// the map, so touches reach its listener.
		if(direction){
			planes.setWidth(GMain.gameWidth());
			planes.setHeight(Integer.MAX_VALUE);
			
			planes.setScale(1, -1);
			planes.setPosition(0, GMain.gameHeight());
		}else{
			planes.setWidth(Integer.MAX_VALUE);
			planes.setHeight(GMain.gameHeight());
		}
		
		// The first flag, with num 1, starts as the current one.
		addPlane(flag);
		setCurPlane(flag);
		
		addPlanesListener();
		
		GStage.addToLayer(GLayer.bottom, mapImage);
		GStage.addToLayer(GLayer.sprite, rect);
		GStage.addToLayer(GLayer.sprite, info);
		GStage.addToLayer(GLayer.sprite, planes);
	}
	
	public static void addPlanesListener(){
		// scene2d hands the listener coordinates in the planes group's own space, which is also
		// the space the flags live in, so x and y become the flag position directly.
		planes.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if(!curPlane.isLocked()){
					curPlane.setPosition(x, y);
					curPlane.updateDataPosition();
					reload.reload();
				}
				// Returning true claims the touch, which is what lets the drag events for it
				// arrive.
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
			
			}
			
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				if(!curPlane.isLocked()){
					curPlane.setPosition(x, y);
					curPlane.updateDataPosition();
					reload.reload();
				}
			};
			
		});
	}
	
	private static boolean startInit = false;
	
	@Override
	public void run() {
		
		if(!curPlane.isLocked()){
			
			boolean change = false;
			
			if(direction){
				
				if(isKeyPressed(Input.Keys.UP)){
					
					planes.moveBy(0, -10);
					// Clamps at the group's starting y so pos never drops below 0; DOWN has no
					// upper limit.
					planes.setY(Math.max(GMain.gameHeight(), planes.getY()));
					
					change = true;
				}else if(isKeyPressed(Input.Keys.DOWN)){
					
					planes.moveBy(0, 10);
					
					change = true;
				}

			}else{
				
				if(isKeyPressed(Input.Keys.LEFT)){
					
					planes.moveBy(10, 0);
					// Same clamp for horizontal mode: x never goes above 0, so pos stays
					// non-negative.
					planes.setX(Math.min(0, planes.getX()));
					
					change = true;
				}else if(isKeyPressed(Input.Keys.RIGHT)){
					
					planes.moveBy(-10, 0);
					
					change = true;
				}
			}
			
			if(change){
				
				// pos must be recomputed before the callback and the label read it.
				updatePos();
				
				reload.reload();
				
				info.setText("pos: " + pos);
			}
		}
	}

	@Override
	public boolean gKeyDown(int keycode) {
		return true;
	}

	@Override
	public boolean gKeyUp(int keycode) {
		return true;
	}

	@Override
	public boolean gMouseMoved(InputEvent event, float x, float y) {
		
		if(reload != null){
			reload.setFocus();
		}
		
		return true;
	}
	
	@Override
	public void gEnter(InputEvent event, float x, float y, int pointer,
			Actor fromActor) {
		
		reload.setFocus();
	}

	@Override
	public boolean gTouchDown(int screenX, int screenY, int pointer, int button) {
		return true;
	}
	
	@Override
	public boolean gScrolled(InputEvent event, float x, float y, int amount) {
		
		if(!curPlane.isLocked()){
			
			boolean change = false;
			
			// The wheel moves twice the arrow-key step; any amount other than -1 or 1 leaves
			// everything unchanged.
			switch (amount) {
			case -1:
				
				if(direction){
					
					planes.moveBy(0, -20);
					planes.setY(Math.max(GMain.gameHeight(), planes.getY()));
					
					change = true;
				}else{
					
					planes.moveBy(20, 0);
					planes.setX(Math.min(0, planes.getX()));
					
					change = true;
				}
				
				break;
			case 1:
				
				if(direction){
					
					planes.moveBy(0, 20);
					
					change = true;
				}else{
					
					planes.moveBy(-20, 0);
					
					change = true;
				}
				
				break;
				
			default:
				
				;
			}
			
			if(change){
				
				updatePos();
				
				reload.reload();
				
				info.setText("pos: " + pos);
			}
		}
		
		return true;
	}
	
	@Override
	public void dispose() {
		GStage.clearAllLayers();
	}
	
	public static void setDirection(boolean direction) {
		GMapEditor.direction = direction;
	}
	
	public static void setMAP_H(int mAP_H) {
		MAP_H = mAP_H;
	}
	
	public static void setMAP_W(int mAP_W) {
		MAP_W = mAP_W;
	}
	
	static GReload reload;
	
	public static void setReload(GReload reload) {
		GMapEditor.reload = reload;
	}

	public static void initMap(String mapName){
		
		try {
			
			FileHandle file = Gdx.files.absolute(mapName);
			
			// If loading throws, for example on a missing file, the catch logs it before the old
			// image is touched, so the previous map stays shown.
			TextureRegion tex = new TextureRegion(new Texture(file));
			
			// The previous map's texture is freed with the image that it replaces.
			if(mapImage.getDrawable() != null)
				((TextureRegionDrawable)mapImage.getDrawable()).getRegion().getTexture().dispose();
			
			GStage.removeActor(GLayer.bottom, mapImage);
			
			mapImage = new Image(tex);
			
			GStage.addToLayer(GLayer.bottom, mapImage);
			
			if(tex != null){
				
				if(direction){
					// Vertical: a width of MAP_W fits RECT_W and one screen height fits RECT_H;
					// the negative Y scale flips the image, so it is anchored at the rectangle's
					// top edge, RECT_H + BORDER.
					mapImage.setScaleX((float)RECT_W / MAP_W);
					mapImage.setScaleY(-(float)RECT_H / GMain.gameHeight());
					mapImage.setPosition(BORDER, RECT_H + BORDER);
				}else{
					// Horizontal: one screen width fits RECT_W and MAP_H fits RECT_H.
					mapImage.setScaleX((float)RECT_W / GMain.gameWidth());
					mapImage.setScaleY((float)RECT_H / MAP_H);
					mapImage.setPosition(BORDER, BORDER);
				}
			}
			
		} catch (Exception e) {
			Gdx.app.error("GMapEditor", "cannot load the map " + mapName, e);
		}
	}
	
	public static Group getPlanes() {
		return planes;
	}
	
	public static void setPlanes(Group planes) {
		GMapEditor.planes = planes;
	}
	
	/**
	 * Adds the flag and then places it from its data, so that data should already be filled in.
	 */
	public static void addPlane(final PlaneFlag plane){
		
		planes.addActor(plane);
		
		plane.updateFlagPoistion();
	}
	
	public static void removePlane(PlaneFlag plane){
		planes.removeActor(plane);
	}
	
	/**
	 * Inverse of updatePos: pos is scaled from game units to preview units and applied to both the
	 * group and the map image; a pos of one game height moves them by RECT_H, 748.
	 */
	public static void setPos(int pos_){
	
		float offset = 0;
		
		if(direction){
			offset = pos_ * RECT_H / GMain.gameHeight();
			
			offset = GMain.gameHeight() + offset;
			
			planes.setY(offset);
			
			mapImage.setY(offset - BORDER);
		}else{
			// A positive pos moves the group left, as scrolling right and updatePlanesPosition do.
			offset = -pos_ * RECT_W / GMain.gameWidth();
			
			planes.setX(offset);
			
			mapImage.setX(BORDER + offset);
		}
		
		pos = pos_;
		
		info.setText("pos: " + pos_);
	}
	
	/**
	 * Scrolls to the current flag's own pos with the same mapping as setPos, but leaves pos, the
	 * map image and the label unchanged.
	 */
	public static void updatePlanesPosition(){
		
		if(curPlane != null){
			
			float offset = curPlane.planeData.getPos();
			
			if(direction){
				offset = RECT_H * offset / GMain.gameHeight();
				
				offset = GMain.gameHeight() + offset;
				
				planes.setY(offset);
			}else{
				offset = RECT_W * offset / GMain.gameWidth();
				
				offset = -offset;
				
				planes.setX(offset);
			}
		}
	}
	
	public static int getPos() {
		return pos;
	}
	
	/**
	 * Vertical example: a group y of game height + 374 gives pos = 374 × gameHeight / 748, which
	 * is half a screen height; the map image follows the group, offset by BORDER.
	 */
	public static void updatePos(){
		float x = planes.getX();
		float y = planes.getY();
		
		if(direction){
			pos = (int) ((y - GMain.gameHeight()) * GMain.gameHeight() / RECT_H);
			
			mapImage.setY(y - BORDER);
		}else{
			// Scroll-right moves the group to negative X, which is a growing positive pos.
			pos = (int) (GMain.gameWidth() * -x / RECT_W);
			
			mapImage.setX(x + BORDER);
		}
	}
	
	/**
	 * plane must not be null; the previously current flag goes back to yellow.
	 */
	public static void setCurPlane(PlaneFlag plane){
		
		if(curPlane != null){
			curPlane.setColor(Color.YELLOW);
		}
		
		curPlane = plane;
		
		curPlane.setColor(Color.GREEN);
	}
	
	public static PlaneFlag getCurPlane() {
		return curPlane;
	}
	
	/**
	 * Throws GdxRuntimeException if the file cannot be opened or written; the writer is closed in
	 * either case.
	 */
	public static void save(File file){
		
		Writer writer = null;
		
		try {
			writer = new FileWriter(file);
		} catch (IOException e) {
			
			throw new GdxRuntimeException("Error saving data: " + file, e);
		}
		
		try {

			int index = 0;
			
	    	SnapshotArray<Actor> flags = planes.getChildren();
	    	int s = flags.size;
	    	
	    	for(int i = 0; i < s; i ++){
	    		
	    		PlaneFlag pFlag = (PlaneFlag)flags.get(i);
	    		
	    		// Post-increment, so the first flag gets no newline: records are separated by
	    		// newlines with no leading blank line.
	    		if(index ++ > 0){
	    			writer.write("\n");
	    		}
	    		
	    		GMapPlaneData planeData = pFlag.getPlaneData();
	    		planeData.save(writer);
	    	}
	    	
		} catch (IOException e) {
			throw new GdxRuntimeException("Error saving data: " + file, e);
		}finally{
			try {
				if(writer != null)
					writer.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void load(FileHandle file){
		
		InputStream input = file.read();
		
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(input), 512);
		    String line = null, tag = null;
		    // Lines before the first [name] header are skipped and never become flags.
		    while ((line = reader.readLine()) != null) {
		        line = line.trim();
		        if (line.length() > 0 && line.charAt(0) == '[') {
		            tag = line;
		            break;
		        }
		        // Try to parse a property.
		        int equal = line.indexOf("=");
		        if (equal >= 0) {
		        	String name = line.substring(0, equal).trim();
		        	String value = line.substring(equal + 1).trim();
		        }
		    }
		   
		    // The group is cleared even when no header is found, which leaves no flags.
		    planes.clearChildren();
		    
		    // Each [name] line starts a flag, GMapPlaneData.load reads that flag's fields from the
		    // same reader, and the line read after that is treated as the next header; lines not
		    // wrapped in brackets are skipped.
		    while (true) {
		        if (tag == null) break;
		        tag = tag.trim();
		        if (!tag.equals("") && tag.charAt(0) == '[' && tag.charAt(tag.length() - 1) == ']') {
		        	PlaneFlag flag = new PlaneFlag(8, Color.YELLOW);
				    flag.getPlaneData().setName(tag.substring(1, tag.length() - 1));
				    flag.getPlaneData().load(reader);
				        
				    flag.updateFlagPoistion();
				    
				    planes.addActor(flag);
		        }
		        tag = reader.readLine();
		     }
		} catch (IOException ex) {
			throw new GdxRuntimeException("读取文件错误: " + file, ex);
		} finally {
		    if (reader != null) try {
		        reader.close();
		        } catch (IOException e) {
		            
		        }
		    }
	}
	
	/**
	 * A small cross marking one placement, carrying its GMapPlaneData, a lock flag and an optional
	 * label showing pos and x, y.
	 */
	public static class PlaneFlag extends GShooterTest.CrossLine{
		
		private GMapPlaneData planeData = new GMapPlaneData();
		private boolean locked = false;
		
		private Group info = new Group();
		
		public PlaneFlag(int w, Color color) {
			super(w, w, color);
			
			// The label group is mirrored in Y, which undoes the planes group's flip in vertical
			// mode, and it sits 10 units off the cross.
			info.setScale(1, -1);
			info.setY(-10);
			
			addActor(info);
			
			if(startInit){
				initLabel();
			}
		}
		
		public GMapPlaneData getPlaneData() {
			return planeData;
		}
		
		public void setLocked(boolean locked) {
			this.locked = locked;
		}
		
		public boolean isLocked() {
			return locked;
		}
		
		/**
		 * Maps data to the preview. Vertical example with MAP_W 480: a data x of 240 becomes 380 ×
		 * 240 / 480 = 190, plus BORDER = 240. y is flipped against the game height and shifted by
		 * pos before it is scaled.
		 */
		public void updateFlagPoistion(){
			
			float x = planeData.getX();
			float y = planeData.getY();
			
			if(direction){
				y = GMain.gameHeight() - y;
				
				y = y + planeData.getPos();
				
				x = RECT_W * x / MAP_W;
				y = RECT_H * y / GMain.gameHeight();
				
				x = BORDER + x;
				y = BORDER + y;
			}else{
				x = x + planeData.getPos();
				
				x = RECT_W * x / GMain.gameWidth();
				y = RECT_H * y / MAP_H;
				
				x = BORDER + x;
				y = BORDER + y;
			}
			
			setPosition(x, y);
			
			updateLabel();
		}
		
		/**
		 * Maps the preview back to data, the inverse of updateFlagPoistion; results are truncated
		 * to int, so a round trip can lose a fraction.
		 */
		public void updateDataPosition(){
			
			float x = getX();
			float y = getY();
			
			if(direction){
				
				x = (x - BORDER);
				y = (y - BORDER);
				
				x = MAP_W * x / RECT_W;
				y = GMain.gameHeight() * y / RECT_H;
				
				y = GMain.gameHeight() - y;
				
				y += planeData.getPos();
				
			}else{
				
				x = (x - BORDER);
				y = (y - BORDER);
				
				x = GMain.gameWidth() * x / RECT_W;
				y = MAP_H * y / RECT_H;
				
				x -= planeData.getPos();
			}
			
			planeData.setX((int)x);
			planeData.setY((int)y);
			
			updateLabel();
		}
		
		/**
		 * Does nothing on flags built before init, since they have no label.
		 */
		private void updateLabel(){
			
			SnapshotArray<Actor> labels = info.getChildren();
			
			if(labels.size != 0){
				
				Label label = (Label)info.getChildren().get(0);
				
				label.setText(planeData.getPos() + " (" + planeData.getX() + ", " + planeData.getY() + ")");
			}
		}
		
		private void initLabel(){
			
			Label label = GUI.creatLabel("", Color.WHITE);
			
			info.addActor(label);
		}
		
		/**
		 * Same size and colour with a copied data object; the copy is neither positioned nor added
		 * to any group.
		 */
		public PlaneFlag copy(){
			PlaneFlag flag = new PlaneFlag(getW(), getColor());
			flag.planeData =  planeData.copy();
			flag.updateLabel();
			
			return flag;
		}
	}
}
