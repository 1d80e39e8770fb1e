/*
 * Runs the in-app purchase flow: it sets up channel-specific feature flags, starts a purchase
 * through GMain.dialog, and turns the result into rewards, toasts and saved progress. A purchase
 * starts in send(), which stores the product index in payIndex and blocks any further purchase
 * while isSending is true. The payment result arrives through success() or fail(), which only set
 * sendST. The update service registered in the static block then runs sendSuccess() or sendFail()
 * on the next stage update, and both clear isSending. The isBuyed flags and the running cost are
 * written to and read from save data by writeMessageData and readMessageData.
 */
package com.sg.gardavio.core.util;

import com.sg.gardavio.GMain;
import com.sg.gardavio.gameLogic.game.GAchieveData;
import com.sg.gardavio.gameLogic.game.GPlayData;
import com.sg.gardavio.gameLogic.scene.ConfirmSupply;
import com.sg.gardavio.gameLogic.scene.mainScene.GPlayUI;
import com.sg.gardavio.gameLogic.scene.mainScene.GScene;
import com.sg.gardavio.gameLogic.util.GUITools;
import com.sg.gardavio.gameLogic.util.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Every member is static except getIsBuy, so the class holds one global purchase state for the
 * whole game.
 */
public class GMessage {

	/**
	 * Channel ids passed to initMessageInfo(int); each one picks the set of feature flags that the
	 * switch there applies.
	 */
	public static final int CHANNEL_360 = 0;
	public static final int CHANNEL_MM = 1;
	public static final int CHANNEL_DX = 2;
	public static final int CHANNEL_LT = 3;
	public static final int CHANNEL_YDJD = 4;
	public static final int CHANNEL_360WF = 5;
	public static final int CHANNEL_SGWF = 6;
	public static final int CHANNEL_WDJ = 7;
	public static final int CHANNEL_ANZHI = 8;
	public static final int CHANNEL_BDDK = 9;
	public static final int CHANNEL_PPSYDJD = 10;
	public static final int CHANNEL_VIVO = 11;
	public static final int CHANNEL_TENGXUN = 12;
	public static final int CHANNEL_TEST = 13;
	public static final int CHANNEL_NOTITTLE_MM = 14;
	public static final int CHANNEL_YDXIAOMI = 15;
	public static final int CHANNEL_WFXIAOMI = 16;
	public static final int CHANNEL_KUWO = 17;
	public static final int CHANNEL_MMWF = 18;
	public static final int CHANNEL_SANXING = 19;
	/**
	 * No case in initMessageInfo handles this id, so it takes the default branch: the channel is
	 * stored and every flag keeps its current value.
	 */
	public static final int CHANNEL_JINLI = 23;
	public static final int CHANNEL_360_QH = 100;

	public static final int CHANNEL_LIANXIANG = 101;
	public static final int CHANNEL_OPPO = 102;

	/**
	 * Last id given to initMessageInfo(int); getChannel returns it.
	 */
	private static int channel;
	/**
	 * Product index of the purchase in progress. It selects the PRICE_DOUBLE and PRICE_INT entries
	 * and the switch branch in both sendSuccess and sendFail, so it must stay in 0..20 for the
	 * 21-entry price tables.
	 */
	public static int payIndex;
	public static int buyID;
	private static AndroidMessage message;
	/**
	 * Running total of PRICE_DOUBLE for every successful purchase. It is saved after the isBuyed
	 * flags by writeMessageData.
	 */
	private static float cost;

	public static final byte MAGIC_SCREEN = 0;
	public static final byte EVALUATE_SCREEN = 1;
	public static final byte BOSS_START_SCREEN = 2;
	public static final byte RANK_START_SCREEN = 3;

	/**
	 * Product indices that match the case labels of sendSuccess, such as PP_VIP = 17 for the VIP
	 * branch. Indices 9 to 13 have no constant here and fall into the shared upgrade branch.
	 */
	public static final byte PP_JIDE = 0;
	public static final byte PP_BOMB = 1;
	public static final byte PP_SHIERD = 2;
	public static final byte PP_REBORN = 3;
	public static final byte PP_MONEY = 4;
	public static final byte PP_SUPPY_SUPERGIFTS = 5;
	public static final byte PP_SUPPY_GOLDGIFTS = 6;
	public static final byte PP_NEWCOMEGIFTS = 7;
	public static final byte PP_BUYMAX = 8;
	public static final byte PP_CHANLLENGE_GIFTS = 14;
	public static final byte PP_GOODS_GIFTS = 15;
	public static final byte PP_ROLES_GIFTS = 16;
	public static final byte PP_VIP = 17;
	public static final byte PP_MONEY_GIFTS = 18;
	public static final byte PP_GETALL_CARDS = 19;
	public static final byte PP_LUCKY_FOOTBALL = 20;
	public static final byte PP_EXTREMEGIFTS = 21;
	/**
	 * Values of sendST: EMPTY means no result is pending, and the update service resets sendST to
	 * EMPTY after handling FAIL or SUCCESS.
	 */
	public static final int SEED_ST_EMPTY = -1;
	public static final int SEED_ST_FAIL = 0;
	public static final int SEED_ST_SUCCESS = 1;

	public static boolean isBuyFromShop=false;
	public interface changeUI {
		void successChange();

		void failChange();
	}

	public interface AndroidMessage {
		void send();
	}

	/**
	 * One-shot callback for the screen that started a purchase. It is called once from sendSuccess
	 * or sendFail and then dropped.
	 */
	public static interface DoUIThings {
		void sendSuccess();

		void sendFail();
	}

	/**
	 * Current DoUIThings callback, replaced through setdThings and cleared after use.
	 */
	private static DoUIThings dThings;

	public static boolean isTongChang=false;

	public static int getPayIndex() {
		return payIndex;
	}

	public static void setPayIndex(int index) {
		payIndex = index;
	}

	public static void setPayIndex(byte index) {
		payIndex = index;
	}

	public static int getChannel() {
		return channel;
	}

	static float delay;

	static {
		// success() and fail() only record the outcome. The reward and failure handling runs here,
		// inside the stage update, so it always happens on the game loop, at most once per
		// recorded result.
		GStage.registerUpdateService("messageUpdate", new GStage.GUpdateService() {

			public boolean update(float delta) {
				switch (sendST) {
				case SEED_ST_FAIL:
					sendFail();
					break;

				case SEED_ST_SUCCESS:
					sendSuccess();
					break;

				default:
					break;
				}

				// Reset on every tick, including when nothing was pending, so a result is handled
				// only on the first update after it is set.
				sendST = SEED_ST_EMPTY;

				return false;
			}
		});
	}

	/**
	 * Per-product "already bought" flags indexed by payIndex. The size of 30 is part of the save
	 * format because readMessageData reads exactly this many booleans.
	 */
	public static boolean isBuyed[] = new boolean[30];

	/**
	 * Copies the positional flags into the static fields in parameter order, so a swapped argument
	 * silently turns on the wrong feature.
	 */
	private static void initMessageInfo(boolean isShowConfirm,
			boolean isshowExitDialog, boolean isShowWDJRank,
			boolean isShowMoreGame, boolean isShowNotice, boolean isShowCp,
			boolean isShowSP, boolean isAnzhi, boolean isDx,
			boolean isShowNecomer, boolean isYDJD, boolean isDuoku,
			boolean isHave360, boolean isvivo, boolean isTengxun) {
		IS_SHOWCONFIRM = isShowConfirm;
		DIALOG_EXIT = isshowExitDialog;
		RANK_WDJ = isShowWDJRank;
		IS_MOREGAME = isShowMoreGame;
		IS_NOTICE = isShowNotice;
		IS_CP = isShowCp;
		IS_SP = isShowSP;
		IS_ANZHI = isAnzhi;
		is_Dx = isDx;
		// isShowPay always mirrors the first argument, isShowConfirm.
		isShowPay = isShowConfirm;
		isHaveNewcomer = isShowNecomer;
		is_YDJD = isYDJD;
		IS_BDDK = isDuoku;
		isHave360SDK = isHave360;
		isVivo = isvivo;
		GMessage.isTengxun = isTengxun;
		// These three are reset for every channel. Any channel that needs them true must set them
		// after this call returns.
		isTest = false;
		isQHname=false;
		isLianTong=false;
	}

	/**
	 * Stores the channel and applies its flag set. Flags such as isSGWF, isXiaoMi or is360WF are
	 * only ever set to true here and never reset, so calling this twice with different channels
	 * leaves the earlier channel's extra flags on.
	 */
	public static void initMessageInfo(int channel) {
		GMessage.channel = channel;
		switch (channel) {
		case CHANNEL_360:
			initMessageInfo(true, false, false, false, true, true, false, false,
					false, true, false, false, true, false, false);
			isHave360SDK = true;
			isSGWF=true;
			break;

		case CHANNEL_MM:
			initMessageInfo(false, false, false, false, true, true, false,
					false, false, true, false, false, false, false, false);
			break;

		case CHANNEL_DX:
			initMessageInfo(true, true, false, true, false, true, true, false,
					true, false, false, false, false, false, false);
			break;

		case CHANNEL_LT:
			initMessageInfo(false, false, false, false, true, true, false,
					false, false, true, false, false, false, false, false);
			// Must come after the helper call, which forces isLianTong to false.
			isLianTong = true;
			break;

		case CHANNEL_YDJD:
			initMessageInfo(false, true, false, true, true, true, false, false,
					false, false, true, false, false, false, false);
			break;
		case CHANNEL_360WF:
			initMessageInfo(false, false, false, false, true, true, false,
					false, false, true, false, false, false, false, false);
			is360WF = true;
			break;
		// CHANNEL_SANXING shares this branch, so it gets exactly the same flags as CHANNEL_SGWF.
		case CHANNEL_SGWF:
		case CHANNEL_SANXING:
			initMessageInfo(false, false, false, false, true, true, false,
					false, false, true, false, false, false, false, false);
			isSGWF = true;
			break;
		case CHANNEL_WDJ:
			initMessageInfo(false, false, true, false, true, true, false,
					false, false, true, false, false, false, false, false);
			isSGWF = true;
			break;
		case CHANNEL_ANZHI:
			initMessageInfo(false, true, false, false, true, true, false, true,
					false, true, false, false, false, false, false);
			isSGWF = true;
			break;
		case CHANNEL_BDDK:
			initMessageInfo(false, true, false, false, true, true, true, false,
					false, false, false, true, false, false, false);
			isSGWF = true;
			break;
		case CHANNEL_PPSYDJD:
			initMessageInfo(false, false, false, false, true, true, false,
					false, false, true, false, false, false, false, false);
			isPPSYDJD = true;
			break;
		case CHANNEL_VIVO:
			initMessageInfo(false, false, false, false, true, true, false,
					false, false, true, false, false, false, true, false);
			break;
		case CHANNEL_TENGXUN:
			initMessageInfo(false, false, false, false, true, true, false,
					false, false, true, false, false, false, false, true);
			isSGWF = true;
			break;
		// The helper also sets isTest to false, so this channel does not switch send() into its
		// immediate-success mode.
		case CHANNEL_TEST:
			initMessageInfo(true, false, false, false, false, false, false,
					false, false, false, false, false, false, false, false);
			System.out.println("测试的信息！！！！");
			break;
		case CHANNEL_NOTITTLE_MM:
			initMessageInfo(false, false, false, false, true, true, false,
					false, false, true, false, false, false, false, false);
			isShowTitle = false;
			break;
		case CHANNEL_YDXIAOMI:
			initMessageInfo(false, true, false, true, true, true, false, false,
					false, false, true, false, false, false, false);
			isXiaoMi = true;
			isSGWF = true;
			break;
		case CHANNEL_WFXIAOMI:
			initMessageInfo(false, false, false, false, true, true, true, false,
					false, true, false, false, false, false, false);
			isXiaoMi = true;
			isSGWF = true;
			break;
			
		case CHANNEL_KUWO:
			initMessageInfo(false, false, false, false, true, true, true, false,
					false, true, false, false, false, false, false);
			isSGWF = true;
			break;
			
		case CHANNEL_MMWF:
			initMessageInfo(false, false, false, false, true, true, false,
					false, false, true, false, false, false, false, false);
			isSGWF = true;
			break;
		case CHANNEL_360_QH:
			initMessageInfo(true, false, false, false, true, true, false,
					false, false, true, false, false, true, false, false);
			isQHname=true;
			isSGWF = true;
			break;
		
		case CHANNEL_LIANXIANG:
			initMessageInfo(false, true, false, false, true, true, false,
					false, false, true, false, false, false, false, false);
			isLianXiang=true;
			break;
			
		case CHANNEL_OPPO:
			initMessageInfo(false, true, false, false, true, true, false,
					false, false, true, false, false, false, false, false);
			isSGWF = true;
			break;
			
		default:
			break;
		}
	}

	public static void setMessage(AndroidMessage androidMessage) {
		message = androidMessage;
	}

	public static float getCost() {
		return cost;
	}

	/**
	 * Starts one purchase. If a purchase is already in flight (isSending), the call is ignored
	 * with no callback and no toast.
	 */
	public static void send(int id) {
		if (!isSending) {
			isSending = true;
			// In test mode the result is recorded at once without touching payIndex, so
			// sendSuccess rewards whatever index was set last.
			if (isTest) {
				success();
				System.out.println("ceshi!!1");
			} else {
				// Set before the dialog call so that the later sendSuccess or sendFail handles
				// this product.
				payIndex = id;
				System.out.println("send 方法执行");
				GMain.dialog.sendMessage(id);
			}
		}
	}

	/**
	 * Pending payment result, read and reset by the update service. It starts as SEED_ST_EMPTY
	 * (-1).
	 */
	public static int sendST = -1;

	/**
	 * Records a success; the reward is applied on the next update tick, not here.
	 */
	public static void success() {
		sendST = SEED_ST_SUCCESS;
	}

	/**
	 * Records a failure; sendFail runs on the next update tick.
	 */
	public static void fail() {
		sendST = SEED_ST_FAIL;
	}

	/**
	 * Applies the reward for payIndex, notifies and clears dThings, shows toasts and saves the
	 * record. If payIndex is outside 0..20, the price lookups throw before any reward is given.
	 */
	public static void sendSuccess() {
		isSending = false;
		String info = "";
		// Both totals come from parallel tables. For payIndex 5, cost grows by 15.0 and addCost
		// gets 15. For payIndex 7, cost grows by 0.1 while addCost gets 0.
		cost += PRICE_DOUBLE[payIndex];
		GPlayData.addCost(PRICE_INT[payIndex]);
		// The callback runs before the reward switch, so it sees the inventory values from before
		// this purchase.
		if (dThings != null) {
			dThings.sendSuccess();
			dThings = null;
		}
		switch (payIndex) {
		case 0:
			isBuyed[payIndex] = true;
			GPlayData.setLocked(3, false);
			GAchieveData.complete(33);
			info = "开启基德成功！";
			break;
		case 1:
			GPlayData.setBomb(GPlayData.getBomb() + 5);
			GPlayUI.getUI().resumeGame();
			info = "获得必杀X5！";
			break;
		case 2:
			info = "获得护盾X5！";
			GPlayUI.getUI().resumeGame();
			GPlayData.setShield(GPlayData.getShield() + 5);
			break;
		case 3:
			info = "原地复活，获得生命X2";
			GPlayData.setLife(2);
			GAchieveData.complete(32);
			break;
		case 4:
			info = " 获得金币X10000";
			GPlayData.addCrystal(10000);
			break;
		case 5:
			info = "获得超值礼包！";
			// The extra life is given only outside the play UI or while the player's plane is
			// still alive.
			if (!GPlayUI.getUI().isUI() || GScene.getUserPlane().isAlive()) {
				GPlayData.setLife(GPlayData.getLife() + 1);
			}
			GPlayData.setBomb(GPlayData.getBomb() + 10);
			GPlayData.addShield(10);
			GPlayData.addCrystal(50000);
			// When isLiJilibao is set, the game is not resumed and the flag is consumed; the
			// endless-mode screen skips both steps.
			if (!GPlayUI.getUI().isShowEndLess) {
				if(!isLiJilibao){
					System.out.println("立即礼包");
					GPlayUI.getUI().resumeGame();
				}else{
					isLiJilibao=false;
				}
			}
			break;
		case 6:
			info = "获得铃木财团支援！";
			GPlayData.addBuyNumber();
			// A dead plane is revived first, so the life bonus below is checked after any revival.
			if (!GScene.getUserPlane().isAlive()) {
				GScene.getUserPlane().reborn();
				GScene.getUserPlane().resetShield();
				GSound.playMusic();
			}
			GPlayData.setBomb(GPlayData.getBomb() + 15);
			GPlayData.setShield(GPlayData.getShield() + 15);
			GPlayData.addCrystal(150000);
			// Adds 3 lives if the plane is alive at this point, otherwise 2.
			GPlayData.setLife(GPlayData.getLife()
					+ (GScene.getUserPlane().isAlive() ? 3 : 2));
			break;
		case 7:
			info = "获得新手礼包,金币X2888，必杀X1，护盾X1";
			GPlayData.setBomb(GPlayData.getBomb() + 1);
			GPlayData.setShield(GPlayData.getShield() + 1);
			GPlayData.addCrystal(2888);
			GPlayUI.getUI().resumeGame();
			isBuyed[7] = true;
			break;

		// Upgrade products only produce the success message in this method.
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
			info = "强化成功!";
			break;

		case 14:
			info = "获得挑战礼包！";
			GPlayData.setBomb(GPlayData.getBomb() + 8);
			GPlayData.setShield(GPlayData.getShield() + 8);
			break;

		case 15:
			info = "获得道具礼包！";
			GPlayData.setBomb(GPlayData.getBomb() + 15);
			GPlayData.setShield(GPlayData.getShield() + 15);
			break;

		case 16:
			info = "成功获得所有角色！";
			for (int i = 0; i < 4; i++) {
				GPlayData.setLocked(i, false);
			}
			// Buying all roles also marks index 17 as bought, so isBuyed(17) is true after either
			// product 16 or product 17.
			isBuyed[17] = isBuyed[payIndex] = true;
			break;
		case 17:
			info = "成功开启VIP！";
			isBuyed[payIndex] = true;
			GPlayData.setLocked(2, false);
			GPlayData.setLocked(1, false);
			break;
		case 18:
			info = "成功获得金币X25000";
			GPlayData.addCrystal(25000);
			break;
		case 19:
			info = "获得所有道具！";
			break;
		case 20:
			info="获得幸运足球x2";
			GPlayData.addFootballNum((byte)2);
			break;
		default:
			break;
		}
		// With isCaseA true, the same text is passed to Toast in addition to the two GUITools
		// calls below.
		if (isCaseA) {
			Toast.ToastInfo(info, 2.0f);
		}
		GUITools.addSuccessToast(isCaseA, info, payIndex);
		GUITools.addToast(info);
		// Saves right after the reward, so a purchase is not lost if the game exits before the
		// next save.
		GRecord.writeRecord(0);
	}

	/**
	 * Resumes the game for products whose purchase paused it, shows a failure toast and notifies
	 * dThings. isSending is cleared first, so a new purchase can start even when one of the early
	 * returns below is taken.
	 */
	public static void sendFail() {
		isSending = false;
		switch (payIndex) {
		case 1:
			GPlayUI.getUI().resumeGame();
			break;
		case 2:
			GPlayUI.getUI().resumeGame();
			break;
		case 5:
			if (!GPlayUI.getUI().isShowEndLess) {
				if(!isLiJilibao){
					GPlayUI.getUI().resumeGame();
				}else{
					System.out.println("暂停取消");
					isLiJilibao=false;
				}
			}
			break;
		case 7:
			GPlayUI.getUI().resumeGame();
			break;
		case 15:
			GPlayUI.getUI().resumeGame();
			break;
		default:
			break;
		}
		Toast.toastInfo("购买失败！");
		if (dThings != null) {
			// These two ConfirmSupply cases reopen the supply screen and return before
			// dThings.sendFail(), so dThings stays set.
			if (ConfirmSupply.isLuxury && payIndex == PP_SUPPY_SUPERGIFTS) {
				ConfirmSupply.initSupply(3);
				return;
			}
			if (ConfirmSupply.isRebornSupply) {
				ConfirmSupply.initSupply(3);
				ConfirmSupply.isRebornSupply = false;
				return;
			}
			dThings.sendFail();
			dThings = null;
		}
		isSending = false;
	}

	/**
	 * Stores a screen id in buyID; nothing in this class reads buyID back.
	 */
	public static void setbuyScreenID(int id) {
		buyID = id;
	}

	/**
	 * The switch has only a default branch, so the reward is granted whatever GMain.screenId is.
	 */
	public static void getOpenRankSuccess() {

		switch (GMain.screenId) {

		default:
			GPlayData.addCrystal(1000);
			GPlayData.addBomb();
			GPlayData.addShield();
			GUITools.addToast("获得护盾X1,必杀X1,金币X1000");
			break;
		}
	}

	/**
	 * A message is shown only when GMain.screenId is 1; any other screen gets no feedback.
	 */
	public static void getOpenRankFailure() {
		switch (GMain.screenId) {
		case 1:
			GUITools.addToast("尚未开启高级功能！");
			break;
		}
	}

	/**
	 * Instance form of isBuyed(int). Both throw for an id outside 0..29.
	 */
	public boolean getIsBuy(int id) {
		return isBuyed[id];
	}

	/**
	 * Save layout: 30 booleans in index order, then cost as a float. readMessageData must read the
	 * same sequence.
	 */
	public static void writeMessageData(DataOutputStream dos) throws IOException {
		for (int i = 0; i < isBuyed.length; i++) {
			dos.writeBoolean(isBuyed[i]);
		}
		dos.writeFloat(cost);
	}

	/**
	 * Expects the layout written by writeMessageData. A stream from a version with a different
	 * isBuyed length would shift the cost read.
	 */
	public static void readMessageData(DataInputStream dis) throws IOException {
		for (int i = 0; i < isBuyed.length; i++) {
			isBuyed[i] = dis.readBoolean();
		}
		cost = dis.readFloat();
	}

	public static boolean isBuyed(int id) {
		return isBuyed[id];
	}

	/**
	 * Chooses whether sendSuccess also shows the Toast.ToastInfo message.
	 */
	public static boolean isCaseA = true;
	public static boolean isJudgeAB = false;
	public static boolean isJinLiWeiXin=false;
	
	public static int isPayWay = 1;
	public static boolean addOtherPay = false;
	/**
	 * Set when a gift purchase must not resume the game; sendSuccess and sendFail reset it after
	 * product 5.
	 */
	public static boolean isLiJilibao=false;
	public static boolean is360Channl = false;

	public static DoUIThings getdThings() {
		return dThings;
	}

	/**
	 * Replaces any previous callback without calling it, so only the screen that registers last is
	 * notified.
	 */
	public static void setdThings(DoUIThings dThings) {
		if (GMessage.dThings != null) {
			GMessage.dThings = null;
		}
		GMessage.dThings = dThings;
	}

	/**
	 * Pay-code tables with 21 entries each, one per product index. Index 8 holds "010" and index 9
	 * holds "009", and the same swap appears in the other tables.
	 */
	public static final String[] PAYCODE_YDJD = { "001", "002", "003", "004",
			"005", "006", "007", "008", "010", "009", "011", "012", "013",
			"014", "015", "016", "022", "021", "019", "006", "020" };

	public static final String[] PAYCODE_LT = { "001", "002", "003", "004",
			"005", "006", "007", "008", "010", "009", "011", "012", "013",
			"014", "015", "016", "022", "021", "019", "006", "020" };

	public static final String[] PAYCODE_BD = { "5511", "5512", "5513", "5514",
			"5515", "5521", "5523", "5524", "5526", "5525", "5527", "5528",
			"5529", "5530", "5531", "5532", "5665", "5664", "5535", "5521",
			"5536" };

	public static final String[] PAYCODE_SGMM_5665 = { "30000910566501",
			"30000910566502", "30000910566503", "30000910566504",
			"30000910566505", "30000910566506", "30000910566507",
			"30000910566508", "30000910566517", "30000910566516",
			"30000910566518", "30000910566519", "30000910566520",
			"30000910566521", "30000910566509", "30000910566510",
			"30000910566523", "30000910566522", "30000910566513",
			"30000910566515", "30000910566514" };

	public static final String[] PAYCODE_DX = { "TOOL1", "TOOL2", "TOOL3",
			"TOOL4", "TOOL5", "TOOL6", "TOOL7", "TOOL8", "TOOL10", "TOOL9",
			"TOOL11", "TOOL12", "TOOL13", "TOOL14", "TOOL15", "TOOL16",
			"TOOL22", "TOOL21", "TOOL19", "TOOL6", "TOOL20" };
	
	public static final String[] PAYCODE_DX_xm = { "TOOL1", "TOOL2", "TOOL3",
		"TOOL4", "TOOL5", "TOOL6", "TOOL7", "TOOL8", "TOOL10", "TOOL9",
		"TOOL11", "TOOL12", "TOOL13", "TOOL14", "TOOL15", "TOOL16",
		"TOOL17", "TOOL18", "TOOL19", "TOOL6", "TOOL20" };
	
	public static final String[] PAYCODE_YDJD_xm = { "001", "002", "003", "004",
		"005", "006", "007", "008", "010", "009", "011", "012", "013",
		"014", "015", "016", "017", "018", "019", "006", "020" };
	
	public static final String[] PAYCODE_LT_xm = { "001", "002", "003", "004",
		"005", "006", "007", "008", "010", "009", "011", "012", "013",
		"014", "015", "016", "017", "018", "019", "006", "020" };
	/**
	 * Guard set by send() and cleared by sendSuccess or sendFail; while it is true, every send()
	 * call is ignored.
	 */
	public static boolean isSending = false;
	public static boolean isShowPayCg = true;
	public static boolean isShowPay = true;
	public static boolean IS_SHOWCONFIRM = true;
	public static boolean DIALOG_EXIT = false;
	public static boolean RANK_WDJ = false;
	public static boolean IS_MOREGAME = false;
	public static boolean IS_NOTICE = true;
	public static boolean IS_CP = true;
	public static boolean IS_SP = false;
	public static boolean IS_ANZHI = false;
	public static boolean IS_SHOWPAY = true;
	public static boolean is_Dx = false;
	public static boolean IS_BDDK = false;
	public static boolean isHaveNewcomer = true;
	public static boolean is_YDJD = false;
	public static boolean isHave360SDK = false;
	public static boolean is360WF = false;
	public static boolean isPPSYDJD = false;
	public static boolean isVivo = false;
	public static boolean isTengxun = false;
	public static boolean isTest = false;
	public static boolean isShowTitle = true;;
	public static boolean isQHname=false;
	public static boolean isLianTong=false;
	public static boolean isXiaoMi=false;
	public static boolean isSGWF=false;
	public static boolean isSanXing=false;
	public static boolean isWaLi=false;
	public static boolean isLianXiang=false;
	
	/**
	 * Descriptive texts with 22 entries, so their positions do not line up one-to-one with the
	 * 21-entry price tables.
	 */
	public static final String[] BUY_INFO = {
			"开启高级功能,赠送必杀*1, 量子护盾*1, 金币*1000",
			"提前开启魔装机神",
			"获得必杀X5",
			"获得量子护盾X5",
			"玩家原地复活，并额外获得两条生命",
			"金币x10000",
			"金币转化回收功能升到满级5级",
			"僚机支援功能升到满级5级",
			"粒子光炮功能升到满级5级",
			"变身攻击功能升到满级5级",
			"量子护盾功能升到满级5级",
			"必杀功能升到满级5级",
			"金币5万必杀10护盾10生命1",
			"金币5万必杀10护盾10生命1",
			"金币5万必杀10护盾10生命1",
			"金币15万必杀15护盾15生命3",
			"金币2888必杀1护盾1",
			"金币X80000",
			"购买体力",
			"购买体力",
			"金币X4888必杀X2护盾X2",
			"金币30W必杀X30护盾X30生命X5"};

	public static final String[] BUY_INFO_VIVO = { "开启新战机和BOSS模式两大功能，\n仅需4.0元",
			"开启新战机魔装机神，仅需4.0元", "必杀道具x5，仅需2.0元",
			"护盾道具x5，仅需2.0元", "玩家复活并获得生命x2，仅需2.0元", "获得金币x10000，仅需2.0元",
			"金币转化功能直接提升到满级状态，仅需N.NN元", "僚机支援功能直接提升到满级状态，仅需N.NN元",
			"粒子光炮功能直接提升到满级状态，仅需N.NN元", "变身攻击功能直接提升到满级状态，仅需N.NN元",
			"量子护盾功能直接提升到满级状态，仅需N.NN元", "必杀攻击功能直接提升到满级状态，仅需N.NN元",
			"获得金币x30000，必杀道具x7，\n护盾道具x7，生命x，仅需10.0元",
			"获得金币x30000，必杀道具x7，\n护盾道具x7，生命x1，仅需10.0元",
			"获得金币x30000，必杀道具x7，\n护盾道具x7，生命x1，仅需10.0元",
			"获得金币x50000，必杀道具x10，\n护盾道具x10，生命x1，仅需15.0元",
			"获得金币x50000，必杀道具x10，\n护盾道具x10，生命x1，仅需15.0元",
			"获得金币x50000，必杀道具x10，\n护盾道具x10，生命x1，仅需15.0元" };

	public static final String[] JD = {
			"001", "002", "003", "004", "005", "006", "007", "008", "010",
			"009", "011", "012", "013", "014", "015", "016", "022", "021",
			"019", "006", "020" };

	public static final String[] LT_NEW = {
			"001", "002", "003", "004", "005", "006", "007", "008", "010",
			"009", "011", "012", "013", "014", "015", "016", "022", "021",
			"019", "006", "020" };

	public static final String[] JD_new = {
			"001", "002", "003", "004", "005", "006", "007", "008", "010",
			"009", "011", "012", "013", "014", "015", "016", "020", "019",
			"017", "006", "018" };

	public static final String[] JD_BAIDU = {
			"001", "002", "003", "004", "005", "006", "007", "021", "010",
			"009", "011", "012", "013", "014", "015", "016", "020", "019",
			"017", "006", "018" };

	public static final String[] JD_NewXiaoMi = {
			"001", "002", "003", "004", "005", "006", "007", "008", "010",
			"009", "011", "012", "013", "014", "015", "016", "017", "018",
			"019", "006", "020" };

	public static final String[] DX_NewXiaoMi = {
			"TOOL1", "TOOL2", "TOOL3", "TOOL4", "TOOL5", "TOOL6", "TOOL7",
			"TOOL8", "TOOL10", "TOOL9", "TOOL11", "TOOL12", "TOOL13", "TOOL14",
			"TOOL15", "TOOL16", "TOOL17", "TOOL18", "TOOL19", "TOOL6", "TOOL20" };

	public static final String[] LT_NewXiaoMi = {
			"001", "002", "003", "004", "005", "006", "007", "008", "010",
			"009", "011", "012", "013", "014", "015", "016", "017", "018",
			"019", "006", "020" };

	/**
	 * Same sequence as BUY_AIBEI, one entry per product index.
	 */
	public static final int[] lenovo_waresid = { 1, 2, 3, 4, 5, 6, 7, 8, 10,
			9, 11, 12, 13, 14, 15, 16, 20, 19, 17, 6, 18 };

	/**
	 * Each entry is 100 times the matching AIBEI_PRICE value, for example 800 for 8.0 and 10 for
	 * 0.1.
	 */
	public static final int[] lenovo_PRICE = { 800, 200, 200, 200, 200, 1500,
			2900, 10, 600, 600, 600, 600, 600, 600, 500, 1000, 1500, 600, 400,
			1500, 100 };
	public static final String[] BUY_NAME = { "购买怪盗基德", "购买必杀", "购买护盾",
			"购买死亡复活", "2元金币礼包", "超值礼包", "铃木财团的支援", "新手礼包", "升至满级-攻击强化",
			"升至满级-金币回收", "升至满级-暴走强化", "升至满级-必杀强化", "升至满级-护盾强化",
			"升至满级-支援强化", "挑战礼包", "道具大礼包", "人物大礼包", "开启VIP功能", "4元金币礼包",
			"超值礼包", "幸运足球" };
	public static final int BUY_AIBEI[] = { 1, 2, 3, 4, 5, 6, 7, 8, 10, 9, 11,
			12, 13, 14, 15, 16, 20, 19, 17, 6, 18 };
	public static final float AIBEI_PRICE[] = { 8.0f, 2.0f, 2.0f, 2.0f, 2.0f,
			15.0f, 29.0f, 0.1f, 6.0f, 6.0f, 6.0f, 6.0f, 6.0f, 6.0f, 5.0f,
			10.0f, 15.0f, 6.0f, 4.0f, 15.0f, 1.0f };
	public static final String[] BUY_NAME_VIVO = { "VIP", "魔装机神", "必杀X5", "护盾X5",
			"死亡复活生命X2", "金币X10000", "升至满级（金币转化）", "升至满级（僚机支援）",
			"升至满级（粒子光炮）", "升至满级（变身攻击）", "升至满级（量子护盾）",
			"升至满级（必杀攻击）", "超值礼包", "超值礼包", "超值礼包", "土豪金礼包",
			"金币2888必杀1护盾1", "金币X4888必杀X2护盾X2", "金币30W必杀X30护盾X30生命X5" };

	public static final String[] payCode_mm = { "30000846404101",
			"30000846404102", "30000846404103", "30000846404104",
			"30000846404105", "30000846404106", "pacodenull", "pacodenull",
			"pacodenull", "pacodenull", "pacodenull", "pacodenull",
			"30000846404107", "30000846404107", "30000846404107",
			"30000846404108", "30000846404109", "30000846404110",
			"30000846404111", "30000846404112", "30000846404113",
			"30000846404114", "30000846404115", };

	public static final int[] BUY_PRICE_INT = { 4, 4, 2, 2, 2, 2, 2, 2, 2, 2,
			2, 2, 15, 15, 15, 29, 2, 1, 1, 49, };

	/**
	 * Price added to cost in sendSuccess, indexed by payIndex.
	 */
	public static final double[] PRICE_DOUBLE = { 8.0, 2.0, 2.0, 2.0, 2.0,
			15.0, 29.0, 0.1, 6.0, 6.0, 6.0, 6.0, 6.0, 2.0, 5.0, 10.0, 15.0,
			6.0, 4.0, 15.0, 1.0 };

	public static final double[] PRICE_DOUBLE_BD = { 8.0, 2.0, 2.0, 2.0, 2.0,
			15.0, 29.0, 1.0, 6.0, 6.0, 6.0, 6.0, 6.0, 2.0, 5.0, 10.0, 20.0,
			12.0, 4.0, 15.0, 1.0 };
	/**
	 * Whole-number price passed to GPlayData.addCost in sendSuccess. Index 7 is 0 here but 0.1 in
	 * PRICE_DOUBLE.
	 */
	public final static int[] PRICE_INT = { 8, 2, 2, 2, 2, 15, 29, 0, 6, 6, 6,
			6, 6, 6, 5, 10, 15, 6, 4, 15, 1 };
	/**
	 * Same as PRICE_INT except at indices 16 and 17, which hold 20 and 12.
	 */
	public final static int[] WALI = { 8, 2, 2, 2, 2, 15, 29, 0, 6, 6, 6,6, 6, 6, 5, 10,20,12,4,15,1 };

	/**
	 * Differs from PRICE_INT at index 6 (30) and index 7 (1).
	 */
	public final static int[] PRICE_INT_360 = { 8, 2, 2, 2, 2, 15, 30, 1, 6,
		6, 6, 6, 6, 6, 5, 10, 15, 6, 4, 15, 1 };

	public final static float[] PRICE_ANZHI = { 8.0f, 2.0f, 2.0f, 2.0f, 2.0f,
			15.0f, 29.0f, 0.1f, 6.0f, 6.0f, 6.0f, 6.0f, 6.0f, 6.0f, 5.0f,
			10.0f, 15.0f, 6.0f, 4.0f, 15.0f, 1.0f };
	public final static int[] PRICE = { 8, 2, 2, 2, 2, 15, 29, 1, 6, 6, 6, 6,
			6, 6, 5, 10, 15, 6, 4, 15, 1 };
	public final static String[] UC_PRICE = { "8", "2", "2", "2", "2", "15",
			"29", "0.1", "6", "6", "6", "6", "6", "6", "5", "10", "15", "6",
			"4", "15", "1" };
	public final static double[] PRICE_DOUBLE_XIAOMI = { 8.0, 2.0, 2.0, 2.0,
			2.0, 15.0, 29.0, 0.1, 6.0, 6.0, 6.0, 6.0, 6.0, 2.0, 5.0, 10.0,
			15.0, 6.0, 4.0, 15.0, 1.0 };

	/**
	 * Identical values to WALI.
	 */
	public final static int[] PRICE_INT_XIAOMI = { 8, 2, 2, 2, 2, 15, 29, 0, 6,
			6, 6, 6, 6, 6, 5, 10, 20, 12, 4, 15, 1 };
	
	public final static int[] PRICE_INT_BD = { 8, 2, 2, 2, 2, 15, 29, 1, 6,
		6, 6, 6, 6, 6, 5, 10, 15, 6, 4, 15, 1 };
	
	public static final float[] PP_PRICE = 
		{4, 4, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 15, 15, 15, 29, 0.1f, 1,49};
	
}
