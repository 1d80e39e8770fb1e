/*
 * Runs one tutorial step as a full-screen scene2d group over a half-transparent black overlay on
 * the UI layer. init must run first: it loads the teach atlas and creates the overlay, or ends the
 * step at once if GPlayData already marks the id as taught. showDialog animates a role image, a
 * speech bubble and a delayed label, and a click on the group removes them and calls the
 * listener's touch. setTouchActor instead shows a target actor with an arrow and waits for a click
 * on that actor. act counts down runTime so clicks are ignored just after a dialog opens, and
 * endTeach records the id and removes the overlay and the group.
 */
package com.sg.gardavio.gameLogic.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.sg.gardavio.GMain;
import com.sg.gardavio.core.exSprite.GShapeSprite;
import com.sg.gardavio.core.util.GAssetsManager;
import com.sg.gardavio.core.util.GLayer;
import com.sg.gardavio.core.util.GRecord;
import com.sg.gardavio.core.util.GSound;
import com.sg.gardavio.core.util.GStage;
import com.sg.gardavio.gameLogic.game.GPlayData;
import com.sg.gardavio.gameLogic.scene.exActor.MyImage;

/**
 * 该类用于记录教学的一些状态
 */
public class Teach extends Group {

	/** 教学ID */
	private int id;
	/** 教学类型 */
	private int type;
	/** 教学背景 */
	private final String[] teachBg = { "02", "03" };
	/** 教学的说话框 */
	private final String[] teachDialog = { "01", "01", "01" };
	/** 教学角色 */
	private final String[] teachRoles = { "02", "03", "08", "09", "10" };
	
	/** 教学的回调接口 */
	private TeachListener teachListener;

	/**
	 * Dim overlay. It lives on the UI layer, not inside this group, so endTeach must remove it
	 * separately.
	 */
	private GShapeSprite shapeSprite;

	private TextureAtlas teachAtlas;
	/**教学定义种类*/
	public static final int TEACH_JIDE =0;
	/**
	 * These values also index teachRoles, so TEACH_CONAN (4) draws the role region "10".
	 */
	public static final int TEACH_ALI =1;
	public static final int TEACH_BUMEI1 =2;
	public static final int TEACH_BUMEI2 =3;
	public static final int TEACH_CONAN =4;
	/**文字内容*/
	private Label label;
	/**
	 * Seconds left during which the group stays untouchable; showDialog sets it to 1.5 and act
	 * counts it down.
	 */
	private float runTime = 0;
	/**
	 * One-shot names: the next showDialog plays them and resets them to empty, so set them before
	 * each dialog. Empty means nothing is played.
	 */
	private String soundName = "";
	private String musicName = "";
	/**教学是否学过*/
	private static boolean[] isTeached = new boolean[50];
	/**教学的步骤*/
	private int status = 0;

	/**
	 * Sized to the whole game area so a click anywhere on the screen reaches the dialog's
	 * listener.
	 */
	public Teach() {
		setWidth(GMain.gameWidth());
		setHeight(GMain.gameHeight());
	}
	
	public String getMusicName() {
		return musicName;
	}

	public String getSoundName() {
		return soundName;
	}

	public void setSoundName(String soundName) {
		this.soundName = soundName;
	}

	public void setMusicName(String musicName) {
		this.musicName = musicName;
	}

	/**
	 * 初始化
	 * @param id教学ID
	 * @param type教学种类
	 */
	public void init(final int id, final int type) {
		this.id = id;
		this.type = type;
		teachAtlas = GAssetsManager.getTextureAtlas("ui/teach.pack");
		shapeSprite = new GShapeSprite();
		shapeSprite.createRectangle(true, 0, 0, GMain.gameWidth(),
				GMain.gameHeight());
		shapeSprite.setColor(0, 0, 0, 0.5f);
		shapeSprite.setVisible(false);
		GStage.addToLayer(GLayer.ui, shapeSprite);
		// An already taught step is hidden and removed at once; later calls do nothing because
		// each checks GPlayData.
		if (GPlayData.isTeached(id)) {
			setTouchable(Touchable.disabled);
			setVisible(false);
			endTeach();
		}

		
	}

	/**
	 * 显示教学信息
	 * @param info
	 * @param touchListener
	 */
	public void showDialog(String info, final TeachListener touchListener) {
		// Uses the type stored by init.
		if (!GPlayData.isTeached(id)) {
			showDialog(info, type, touchListener);
		}

	}

	/**
	 * 显示教学
	 * @param info
	 * @param type
	 * @param touchListener
	 */
	public void showDialog(String info, final int type,
			final TeachListener touchListener) {
		System.out.println("教学的内容：：：："+info);
		if (!GPlayData.isTeached(id)) {
			setTouchable(Touchable.disabled);
			// start is called even for an empty info, which then returns without adding a dialog
			// or replacing the click listener.
			touchListener.start();
			if(info==null || info.equals("")){
				return;
			}
			else{
			runTime = 1.5f;
			boolean isRight = type == TEACH_JIDE;
			// The switch picks the layout: JIDE and both BUMEI types give isRight true, with the
			// role centred on x 0 at the top. ALI and CONAN give false, with the role sliding in
			// from the right edge.
			switch (type) {
			case TEACH_JIDE:
			case TEACH_BUMEI1:
			case TEACH_BUMEI2:
				isRight = true;
				break;
			case TEACH_ALI:
			case TEACH_CONAN:
				isRight = false;
				break;

			default:
				break;
			}
			final Group group = new Group();

			shapeSprite.setVisible(true);
			// Both actions run together; the zero-length fade-out clears alpha first, so the
			// fade-in starts from transparent.
			shapeSprite.addAction(Actions.fadeOut(0));
			shapeSprite.addAction(Actions.fadeIn(0.5f));

			MyImage role = new MyImage(teachAtlas.findRegion(teachRoles[type]));
			// The role starts 280 px past its aligned spot, then after 0.2 s slides left 280 px
			// over 0.3 s.
			final int moveX = 280;
			SequenceAction sequence;
			if (isRight) {
				role.setPosition(0, GMain.gameHeight(), Align.top | Align.center);
				role.setColor(1, 1, 1, 0);
				sequence = Actions.sequence();
				sequence.addAction(Actions.delay(0.2f));
				sequence.addAction(Actions.fadeIn(0.3f));
				role.addAction(sequence);
			} else {
				role.setPosition(GMain.gameWidth(), GMain.gameHeight(), Align.bottom);
				role.setX(role.getX() + moveX);
				sequence = Actions.sequence();
				sequence.addAction(Actions.delay(0.2f));
				sequence.addAction(Actions.moveBy(-moveX, 0, 0.3f));
				role.addAction(sequence);
			}
			group.addActor(role);

			MyImage dialog = new MyImage(teachAtlas.findRegion(teachDialog[0]));
			if (isRight) {
				// The bubble starts at scale 0 (set below). After 0.7 s it jumps left 200,
				// scaleBy(-1,1) turns (0,0) into (-1,1), a mirrored full-size bubble, and it
				// slides 200 back over 0.2 s.
				dialog.setPosition(200, role.getY() + 50);
				dialog.setOrigin(dialog.getWidth() / 2, dialog.getY(Align.center));
				dialog.setScaleX(-1);

				sequence = Actions.sequence();
				sequence.addAction(Actions.delay(0.7f));
				sequence.addAction(Actions.moveBy(-200, 0, 0.001f));
				sequence.addAction(Actions.scaleBy(-1, 1, 0.0011f));
				sequence.addAction(Actions.moveBy(200, 0, 0.2f));
				dialog.addAction(sequence);
			} else {
				dialog.setPosition(20, role.getY() + 50);
				dialog.setOrigin(dialog.getWidth(), dialog.getHeight() / 2);
				sequence = Actions.sequence();
				sequence.addAction(Actions.delay(0.7f));
				// From scale 0 it grows to (1,1) over 0.2 s about its right-middle origin.
				sequence.addAction(Actions.scaleBy(1, 1, 0.2f));
				dialog.addAction(sequence);
			}
			// Applied after the actions are queued, but actions run only in act, so the bubble
			// still starts at scale 0.
			dialog.setScale(0);

			group.addActor(dialog);

			if (isRight) {
				// Adding the role again moves it to the end of the group, so it draws above the
				// bubble.
				group.addActor(role);
			}

			// Drops any earlier click listener so a click ends only this dialog.
			if (getListeners().size > 0) {
				for (int i = getListeners().size - 1; i >= 0; i--) {
					removeListener(getListeners().get(i));
				}
			}
			addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					group.remove();
					shapeSprite.setVisible(false);
					touchListener.touch(id);
					GSound.stopSound();
					super.clicked(event, x, y);
				}
			});

			label = GUITools.getLabel(info, Color.WHITE, 1, dialog.getWidth()-55);
			if (isRight) {
				GUITools.setLabelBG(label, dialog, 45, -10);
			} else {
				GUITools.setLabelBG(label, dialog, 10, -15);
			}
			label.setVisible(false);
			sequence = Actions.sequence();

			// Label delay example: with no sound or music it appears after 1.2 s, with one of them
			// after 0.7 + 0.5 = 1.2 s, and with both after 1.9 s.
			boolean isHaveSound = !soundName.equals("");
			boolean isMusic = !musicName.equals("");
			if (isHaveSound) {
				sequence.addAction(Actions.delay(0.7f));
				sequence.addAction(GUITools.addMusicAction(0, soundName));
				soundName = "";
			}
			if (isMusic) {
				sequence.addAction(Actions.delay(0.7f));
				sequence.addAction(GUITools.addMusic1Action(0, musicName));
				musicName = "";
			}
			sequence.addAction(Actions.delay((isHaveSound || isMusic) ? 0.5f
					: 1.2f));
			sequence.addAction(Actions.visible(true));
			label.addAction(sequence);

			group.addActor(label);

			addActor(group);
		}
		}

	}

	/**
	 * 设置可触摸的Actor
	 * @param actor
	 * @param touchListener
	 */
	public void setTouchActor(Actor actor, TeachListener touchListener) {
		// Defaults canRemove to true, so the actor is removed after the click.
		setTouchActor(actor, true, touchListener);
	}

	/**
	 * 设置可触摸的Actor
	 * @param actor
	 * @param canRemove教学后是否可以移除该actor
	 * @param touchListener
	 */
	public void setTouchActor(final Actor actor, final boolean canRemove,
			final TeachListener touchListener) {
		if (!GPlayData.isTeached(id)) {
			// The target is moved into this group so it draws above the overlay, with an arrow at
			// its centre.
			addActor(actor);
			final Actor actor2 = GUITools.addArrow(actor.getX(Align.center),
					actor.getY(Align.center), this);
			addActor(actor2);

			// Clears listeners on this group, the arrow and the target, so only the handler below
			// reacts and the previous dialog's click no longer fires.
			if (getListeners().size > 0) {
				for (int i = getListeners().size - 1; i >= 0; i--) {
					removeListener(getListeners().get(i));
				}
			}

			if (actor2.getListeners().size > 0) {
				for (int i = actor2.getListeners().size - 1; i >= 0; i--) {
					actor2.removeListener(actor2.getListeners().get(i));
				}
			}
			if (actor.getListeners().size > 0) {
				for (int i = actor.getListeners().size - 1; i >= 0; i--) {
					actor.removeListener(actor.getListeners().get(i));
				}
			}
			shapeSprite.setVisible(true);
			actor.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					GSound.playSound("sure.ogg");
					// With canRemove false the target stays visible in the group after the step.
					if (canRemove) {
						actor.setVisible(false);
						actor.remove();
						actor.clear();
					}
					actor2.setVisible(false);
					actor2.remove();

					shapeSprite.setVisible(false);

					// touchListener may be null here; the click then only hides the arrow and
					// overlay.
					if (touchListener != null) {
						touchListener.touch(id);
					}
				}
			});
		}

	}
	/**
	 * 设置可触摸的Actor
	 * @param actor
	 * @param offsetX
	 * @param offsetY
	 * @param touchListener
	 */
	public void setTouchActor(final Actor actor, float offsetX,
			float offsetY, final TeachListener touchListener) {
		if (!GPlayData.isTeached(id)) {
			addActor(actor);
			// Same as above with a shifted arrow, but it keeps the target's and arrow's existing
			// listeners and always removes the target.
			final Actor actor2 = GUITools.addArrow(actor.getX(Align.center) + offsetX,
					actor.getY(Align.center) + offsetY, this);
			addActor(actor2);

			if (getListeners().size > 0) {
				for (int i = getListeners().size - 1; i >= 0; i--) {
					removeListener(getListeners().get(i));
				}
			}



			shapeSprite.setVisible(true);
			actor.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					actor.remove();
					actor2.remove();
					GSound.playSound("sure.ogg");
					shapeSprite.setVisible(false);
					actor.clear();
					if (touchListener != null) {
						touchListener.touch(id);
					}
				}
			});
		}
	}

	public void setTouch() {
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Runs after super.act so the touch state is set for the following input.
		runTime(delta);
	}

	/**
	 * 运行时间
	 * @param delta
	 */
	private void runTime(float delta) {
		// runTime keeps falling below zero; the group stays touchable until showDialog resets it.
		runTime -= delta;
		if (runTime <= 0) {
			setTouchable(Touchable.enabled);
		} else {
			setTouchable(Touchable.disabled);
		}

	}

	/**
	 * 
	 * 教学是否已学过
	 * @param teachId
	 * @return
	 */
	public static boolean isTeached(int teachId)
	{
		// Uses this class's own static array, not GPlayData; ids must be within 0-49 or the array
		// access throws.
		return isTeached[teachId];
	}
	/**
	 * 学习完该教学
	 * @param teachId
	 */
	public static void setTeached(int teachId)
	{
		isTeached[teachId] = true;
	}

	public void setTouchArea(String paticle) {
	}

	public interface TouchLister{
		void first();
		void second();
		void end();
	}

	/**
	 * 教学者监听器
	 */
	public interface TeachListener {
		public void start();

		public void touch(int id);
	}

	/**
	 * 教学结束
	 */
	public void endTeach() {
			// Marks the id taught in GPlayData and writes the record, which makes later init calls
			// end the step immediately.
			GPlayData.setTeached(id, true);
			GRecord.writeRecord(0);
			shapeSprite.remove();
			remove();
	}

}
